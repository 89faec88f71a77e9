/*
 * Builds the CreateSubnetGroup HTTP request: a POST to "/" with the JSON body from
 * serializeCreateSubnetGroupOperationBody.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<CreateSubnetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateSubnetGroupOperationBody(context, input))
        // The JSON Content-Type is set only for a non-empty body, and setMissing keeps any value
        // already on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for UpdateSubnetGroup: a POST to path / whose body is the JSON from
 * serializeUpdateSubnetGroupOperationBody, marked as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.UpdateSubnetGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateSubnetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every call goes to the endpoint root; this method puts nothing about the operation in
        // the URL.
        builder.url.path.encoded = "/"
        // The whole body is serialized into memory before the request is returned.
        builder.body = HttpBody.fromBytes(serializeUpdateSubnetGroupOperationBody(context, input))
        // setMissing keeps a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

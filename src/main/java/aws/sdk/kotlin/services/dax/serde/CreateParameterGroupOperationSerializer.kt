/*
 * Builds the HTTP request for CreateParameterGroup: a POST to the root path whose body is the JSON
 * produced by serializeCreateParameterGroupOperationBody.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateParameterGroupOperationSerializer : HttpSerializer.NonStreaming<CreateParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateParameterGroupOperationBody(context, input))
        // Content-Type is added only when there is a body. setMissing leaves any Content-Type
        // already present on the headers untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the DeleteParameterGroup HTTP request as a POST to "/". Its body is the JSON produced by
 * serializeDeleteParameterGroupOperationBody.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteParameterGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteParameterGroupRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        body = HttpBody.fromBytes(serializeDeleteParameterGroupOperationBody(context, input))
        // Content-Type is added only for a non-empty body kind. setMissing leaves any Content-Type
        // that is already present unchanged.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

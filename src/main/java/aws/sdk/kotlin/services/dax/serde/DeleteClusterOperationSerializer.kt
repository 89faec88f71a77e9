/*
 * Builds the HTTP request for DeleteCluster. It is a POST to path "/" with the JSON body from
 * serializeDeleteClusterOperationBody.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body is always the serialized object, which is {} when no cluster name is set.
        builder.body = HttpBody.fromBytes(serializeDeleteClusterOperationBody(context, input))
        // setMissing keeps a Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

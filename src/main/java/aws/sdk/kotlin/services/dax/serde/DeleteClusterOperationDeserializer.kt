/*
 * Turns a DeleteCluster HTTP response into a DeleteClusterResponse. A non-success status is sent
 * to throwDeleteClusterError. Otherwise any JSON body is read into a builder, which is corrected
 * and built.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DeleteClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteClusterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteClusterResponse {
        // The error function always throws, so only a success status reaches the body.
        if (!call.response.status.isSuccess()) throwDeleteClusterError(context, call, payload)
        val builder = DeleteClusterResponse.Builder()
        // A null payload leaves the builder empty, so no cluster is set.
        if (payload != null) deserializeDeleteClusterOperationBody(builder, payload)
        // correctErrors runs after the body, so it sees the parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}

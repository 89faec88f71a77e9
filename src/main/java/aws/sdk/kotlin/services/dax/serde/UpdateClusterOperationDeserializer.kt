/*
 * Decodes the UpdateCluster HTTP response. A non-success status is handed to
 * throwUpdateClusterError. Otherwise a fresh response builder is filled from the JSON body when
 * one is present, then built after correctErrors.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.UpdateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateClusterOperationDeserializer : HttpDeserializer.NonStreaming<UpdateClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateClusterResponse {
        // The error function always throws, so only a success status reaches the body.
        if (!call.response.status.isSuccess()) throwUpdateClusterError(context, call, payload)
        val builder = UpdateClusterResponse.Builder()
        // A null payload on a success status yields a response with no Cluster set, not an error.
        if (payload != null) deserializeUpdateClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

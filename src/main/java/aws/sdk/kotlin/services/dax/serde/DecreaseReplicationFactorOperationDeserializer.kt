/*
 * Turns a DecreaseReplicationFactor HTTP response into a DecreaseReplicationFactorResponse. A
 * failed status is routed to throwDecreaseReplicationFactorError. Otherwise any JSON body is read
 * into a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DecreaseReplicationFactorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DecreaseReplicationFactorOperationDeserializer : HttpDeserializer.NonStreaming<DecreaseReplicationFactorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DecreaseReplicationFactorResponse {
        // The error function always throws, so only a success status reaches the body.
        if (!call.response.status.isSuccess()) throwDecreaseReplicationFactorError(context, call, payload)
        val builder = DecreaseReplicationFactorResponse.Builder()
        // With no payload nothing is parsed, and the response has no cluster.
        if (payload != null) deserializeDecreaseReplicationFactorOperationBody(builder, payload)
        // correctErrors runs after parsing, so it acts on the fields the body filled.
        builder.correctErrors()
        return builder.build()
    }
}

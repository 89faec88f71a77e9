/*
 * Turns the HTTP response of a RebootNode call into a RebootNodeResponse. A non-success status is
 * sent to the error handler first; otherwise any body is parsed into a builder that is then
 * finished and built.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.RebootNodeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RebootNodeOperationDeserializer : HttpDeserializer.NonStreaming<RebootNodeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RebootNodeResponse {
        val response = call.response
        // The status check comes before the builder is created, so error bodies are never parsed
        // as a normal response.
        if (!response.status.isSuccess()) throwRebootNodeError(context, call, payload)
        val builder = RebootNodeResponse.Builder()
        // A null payload skips body parsing, and the response is still built.
        if (payload != null) deserializeRebootNodeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

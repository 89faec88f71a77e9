/*
 * Turns the HTTP result of a DeleteParameterGroup call into a DeleteParameterGroupResponse. An
 * error status goes to throwDeleteParameterGroupError; otherwise the JSON body, when present,
 * fills a builder that is then built.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DeleteParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteParameterGroupResponse {
        // The error function always throws, so only a success status reaches the body.
        if (!call.response.status.isSuccess()) throwDeleteParameterGroupError(context, call, payload)
        val builder = DeleteParameterGroupResponse.Builder()
        // A null payload skips body reading, and the builder is built as it is.
        if (payload != null) deserializeDeleteParameterGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a CreateParameterGroup HTTP reply into a response object. A non-success status goes to
 * throwCreateParameterGroupError; otherwise any payload fills a builder through
 * deserializeCreateParameterGroupOperationBody, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateParameterGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateParameterGroupError(context, call, payload)
        val builder = CreateParameterGroupResponse.Builder()
        // A null payload skips body parsing, leaving the builder unchanged before correctErrors.
        if (payload != null) deserializeCreateParameterGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

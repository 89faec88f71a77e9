/*
 * Turns a DescribeDefaultParameters HTTP response into a DescribeDefaultParametersResponse. A
 * non-success status is handed to throwDescribeDefaultParametersError. Otherwise any JSON body
 * fills a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeDefaultParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDefaultParametersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDefaultParametersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDefaultParametersResponse {
        // The error function always throws, so only a success status reaches the body.
        if (!call.response.status.isSuccess()) throwDescribeDefaultParametersError(context, call, payload)
        val builder = DescribeDefaultParametersResponse.Builder()
        // With no payload nothing is parsed, and every response field is left unset.
        if (payload != null) deserializeDescribeDefaultParametersOperationBody(builder, payload)
        // correctErrors runs after parsing, so it acts on what the body filled.
        builder.correctErrors()
        return builder.build()
    }
}

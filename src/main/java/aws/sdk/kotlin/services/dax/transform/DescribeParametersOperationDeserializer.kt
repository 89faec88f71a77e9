/*
 * Turns a DescribeParameters HTTP response into a DescribeParametersResponse. Any non-success
 * status is handed to the error path, which always throws. On success, the body bytes, if any,
 * fill a builder through the JSON body reader, and the builder's correctErrors step runs just
 * before build.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DescribeParametersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeParametersOperationDeserializer : HttpDeserialize<DescribeParametersResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeParametersResponse {
        val response = call.response
        val builder = DescribeParametersResponse.Builder()
        if (!response.status.isSuccess()) {
            // throwDescribeParametersError returns Nothing, so nothing below runs for a
            // non-success status.
            throwDescribeParametersError(context, call)
        }

        val payload = response.body.readAll()
        // A null result from readAll skips body parsing, so the response is built from a fresh
        // builder with only correctErrors applied.
        if (payload != null) {
            deserializeDescribeParametersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

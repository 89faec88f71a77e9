/*
 * Turns a DescribeParameterGroups HTTP call into a response object. Error statuses go to
 * throwDescribeParameterGroupsError, which always throws, and success bodies are parsed into a
 * builder.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeParameterGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeParameterGroupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeParameterGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeParameterGroupsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeParameterGroupsError(context, call, payload)

        val builder = DescribeParameterGroupsResponse.Builder()
        // A null payload gives a response with every field left unset, and correctErrors runs
        // before build in both cases.
        if (payload != null) {
            deserializeDescribeParameterGroupsOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}

/*
 * Converts the HTTP reply of the parameter group update into an UpdateParameterGroupResponse,
 * sending non-success statuses to throwUpdateParameterGroupError first.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.UpdateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateParameterGroupResponse {
        // throwUpdateParameterGroupError returns Nothing, so no builder is created for an error
        // status.
        if (!call.response.status.isSuccess()) {
            throwUpdateParameterGroupError(context, call, payload)
        }
        val builder = UpdateParameterGroupResponse.Builder()
        // A null payload leaves the builder with its defaults before build.
        if (payload != null) {
            builder.deserializeUpdateParameterGroupOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

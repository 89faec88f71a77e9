/*
 * Converts a completed CreateSubnetGroup HTTP call into a CreateSubnetGroupResponse. A non-success
 * status is handed to throwCreateSubnetGroupError instead.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSubnetGroupResponse {
        val response = call.response
        // throwCreateSubnetGroupError returns Nothing, so nothing below runs for a non-success
        // status.
        if (!response.status.isSuccess()) { throwCreateSubnetGroupError(context, call, payload) }
        val builder = CreateSubnetGroupResponse.Builder()
        // A null payload leaves the builder unpopulated, but correctErrors and build still run.
        if (payload != null) { deserializeCreateSubnetGroupOperationBody(builder, payload = payload) }
        builder.correctErrors()
        return builder.build()
    }
}

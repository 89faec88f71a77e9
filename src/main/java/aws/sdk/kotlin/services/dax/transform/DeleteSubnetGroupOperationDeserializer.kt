/*
 * Turns a DeleteSubnetGroup HTTP call into a DeleteSubnetGroupResponse. A non-success status is
 * handed to throwDeleteSubnetGroupError. Otherwise the whole body is read and decoded into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.DeleteSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteSubnetGroupOperationDeserializer : HttpDeserialize<DeleteSubnetGroupResponse> {
    @Suppress("NAME_SHADOWING")
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteSubnetGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteSubnetGroupError(context, call)
        }
        val builder = DeleteSubnetGroupResponse.Builder()
        
        val payload = response.body.readAll()
        // When there is no payload, decoding is skipped and the builder keeps only its defaults.
        // correctErrors still runs before build either way.
        if (payload != null) {
            deserializeDeleteSubnetGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

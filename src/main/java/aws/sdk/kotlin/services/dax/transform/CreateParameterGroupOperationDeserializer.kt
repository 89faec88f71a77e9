/*
 * Turns a CreateParameterGroup HTTP response into a CreateParameterGroupResponse. A non-success
 * status is handed to throwCreateParameterGroupError, which never returns. A success body is read
 * in full and parsed into a builder, and that builder is then built.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateParameterGroupOperationDeserializer : HttpDeserialize<CreateParameterGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateParameterGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateParameterGroupError(context, call)

        val builder = CreateParameterGroupResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder unpopulated, and correctErrors still runs before build in
        // both cases.
        if (payload != null) deserializeCreateParameterGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP result of an UpdateSubnetGroup call into an UpdateSubnetGroupResponse. An error
 * status goes to throwUpdateSubnetGroupError; otherwise the JSON body, when present, fills a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.UpdateSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubnetGroupResponse {
        // The error function always throws, so only a success status reaches the body.
        if (!call.response.status.isSuccess()) throwUpdateSubnetGroupError(context, call, payload)
        val builder = UpdateSubnetGroupResponse.Builder()
        // A null payload skips body reading, so the response is built from an untouched builder.
        if (payload != null) deserializeUpdateSubnetGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a CreateCluster HTTP response into a CreateClusterResponse. A non-success status goes to
 * throwCreateClusterError. Otherwise the JSON body, if any, fills a builder, which is corrected
 * and then built.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterResponse {
        // The error function always throws, so only a success status reaches the body.
        if (!call.response.status.isSuccess()) throwCreateClusterError(context, call, payload)
        val builder = CreateClusterResponse.Builder()
        // A null payload skips parsing, so the response comes back with no cluster set.
        if (payload != null) deserializeCreateClusterOperationBody(builder, payload)
        // correctErrors runs after the body is read, so it sees whatever the body set.
        builder.correctErrors()
        return builder.build()
    }
}

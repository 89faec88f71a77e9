/*
 * Turns an HTTP error response for a cluster lookup into a `ClusterNotFoundFault`. It reads the
 * response body into the fault's builder when a body exists.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ClusterNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ClusterNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterNotFoundFault {
        val builder = ClusterNotFoundFault.Builder()
        // With no payload, nothing is read from the body. `correctErrors` and `build` still run on
        // the empty builder.
        if (payload != null)
            deserializeClusterNotFoundFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Produces the SubnetQuotaExceededFault exception for an error response. It reads the message from
 * the body if one is given, then runs correctErrors and build on a fresh builder.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SubnetQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SubnetQuotaExceededFault> {
    /**
     * The fault is returned rather than thrown, and throwing is left to the caller.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetQuotaExceededFault {
        val builder = SubnetQuotaExceededFault.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeSubnetQuotaExceededFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Maps a SubnetGroupQuotaExceededFault error response to its typed exception. It takes the message
 * from the body only when a body exists, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SubnetGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupQuotaExceededFault> {
    /**
     * A fresh builder is made on each call, so nothing carries over between responses.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupQuotaExceededFault {
        val builder = SubnetGroupQuotaExceededFault.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeSubnetGroupQuotaExceededFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

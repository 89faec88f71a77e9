/*
 * Turns a SubnetNotAllowedFault error response into its typed exception, filling the message from
 * the body when there is one before correctErrors and build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SubnetNotAllowedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetNotAllowedFaultDeserializer : HttpDeserializer.NonStreaming<SubnetNotAllowedFault> {
    /**
     * Only the payload is used; context and call are part of the interface signature.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetNotAllowedFault {
        val builder = SubnetNotAllowedFault.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeSubnetNotAllowedFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

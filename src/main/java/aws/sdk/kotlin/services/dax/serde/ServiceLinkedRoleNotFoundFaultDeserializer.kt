/*
 * Builds the ServiceLinkedRoleNotFoundFault exception from an error response. It takes the message
 * from the body when one exists and finishes the builder with correctErrors before build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ServiceLinkedRoleNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceLinkedRoleNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ServiceLinkedRoleNotFoundFault> {
    /**
     * Only the payload is read; context and call are part of the deserializer interface signature.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceLinkedRoleNotFoundFault {
        val builder = ServiceLinkedRoleNotFoundFault.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeServiceLinkedRoleNotFoundFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

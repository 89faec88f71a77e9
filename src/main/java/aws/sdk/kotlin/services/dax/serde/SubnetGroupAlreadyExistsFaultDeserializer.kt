/*
 * Turns a SubnetGroupAlreadyExistsFault error response into its typed exception. It reads the
 * message from the body when a body is present, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SubnetGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SubnetGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupAlreadyExistsFault> {
    /**
     * The exception is returned, not thrown here. A null payload gives a fault whose message was
     * never set.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupAlreadyExistsFault {
        val builder = SubnetGroupAlreadyExistsFault.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeSubnetGroupAlreadyExistsFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

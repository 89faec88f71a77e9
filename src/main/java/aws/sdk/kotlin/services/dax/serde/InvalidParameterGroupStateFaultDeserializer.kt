/*
 * Builds an InvalidParameterGroupStateFault from an error response by reading the payload's
 * message into a builder, then correcting and building it. throwCreateClusterError uses it when
 * the code matches.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.InvalidParameterGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidParameterGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterGroupStateFault {
        val builder = InvalidParameterGroupStateFault.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeInvalidParameterGroupStateFaultError(builder, payload)
        // correctErrors runs after the message is read.
        builder.correctErrors()
        return builder.build()
    }
}

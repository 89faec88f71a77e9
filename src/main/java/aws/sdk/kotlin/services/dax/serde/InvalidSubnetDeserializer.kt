/*
 * Builds the InvalidSubnet exception for an error response: a fresh builder takes the body's
 * message when a body is present, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.InvalidSubnet
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidSubnetDeserializer : HttpDeserializer.NonStreaming<InvalidSubnet> {
    /**
     * Neither context nor call is read here, so the result depends only on the payload.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSubnet {
        val builder = InvalidSubnet.Builder()
        // No body still gives the typed fault, without a message.
        if (payload != null) deserializeInvalidSubnetError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP response of a failed call into a ParameterGroupAlreadyExistsFault. The
 * deserialize override creates the builder, and the private helper fills it from the JSON body.
 * Only the lowercase message member is read, and everything else in the body is skipped.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ParameterGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupAlreadyExistsFault {
        val builder = ParameterGroupAlreadyExistsFault.Builder()
        // With no payload the helper is skipped, and the fault is built from an empty builder that
        // still passes through correctErrors.
        if (payload != null) {
            deserializeParameterGroupAlreadyExistsFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeParameterGroupAlreadyExistsFaultError(builder: ParameterGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // return@deserializeStruct leaves only this lambda and hands control back to
                // deserialize, which then finishes the builder. For a body
                // {"message":"exists","code":1}, message becomes "exists" and code is skipped.
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}

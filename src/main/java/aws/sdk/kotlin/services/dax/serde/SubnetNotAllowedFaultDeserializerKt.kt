/*
 * Reads the "message" key of a SubnetNotAllowedFault JSON error body into the given builder and
 * passes over all other keys.
 */
@file:JvmName("SubnetNotAllowedFaultDeserializerKt")

package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SubnetNotAllowedFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Reads only "message" from the JSON error body; other keys are skipped.
internal fun deserializeSubnetNotAllowedFaultError(builder: SubnetNotAllowedFault.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.Builder().apply {
        field(messageDescriptor)
    }.build()
    // The walk covers only top-level keys. A "message" nested inside another object is skipped
    // along with its parent and is not captured.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            // For {"message":"no","message":"still no"}, each match assigns again, so the last
            // value, "still no", is kept.
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Reads an SseDescription object from a shared deserializer. Its only recognised key, Status, is
 * an enum sent as a string and converted with SseStatus.fromValue. Other keys are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SseDescription
import aws.sdk.kotlin.services.dax.model.SseStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSseDescriptionDocument(deserializer: Deserializer): SseDescription {
    val builder = SseDescription.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is read first and then mapped, so the enum conversion sees the raw
                // text of the JSON value.
                STATUS_DESCRIPTOR.index -> builder.status = SseStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

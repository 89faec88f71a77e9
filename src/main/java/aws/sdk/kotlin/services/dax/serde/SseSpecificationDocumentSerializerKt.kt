/*
 * Writes an SseSpecification into a caller-supplied serializer as a JSON object whose only member
 * is the boolean Enabled.
 */
@file:JvmName("SseSpecificationDocumentSerializerKt")

package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SseSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSseSpecificationDocument(serializer: Serializer, input: SseSpecification) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null enabled leaves the member out, giving {}. True or false is written as a JSON
        // boolean, for example {"Enabled":false}.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
    }
}

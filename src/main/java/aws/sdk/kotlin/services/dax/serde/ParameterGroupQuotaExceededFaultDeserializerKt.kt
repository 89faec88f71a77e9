/*
 * Parses a JSON error body into a ParameterGroupQuotaExceededFault builder and copies only the
 * message field. The caller supplies the builder and is responsible for finishing and building it.
 */
@file:JvmName("ParameterGroupQuotaExceededFaultDeserializerKt")

package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ParameterGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParameterGroupQuotaExceededFaultError(builder: ParameterGroupQuotaExceededFault.Builder, payload: ByteArray) {
    // The payload bytes are read as JSON here, unlike the document readers, which receive an
    // already created Deserializer.
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val objDescriptor = SdkObjectDescriptor.Builder().apply {
        field(messageDescriptor)
    }.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // Only the lowercase "message" key is mapped, and any other key is skipped.
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

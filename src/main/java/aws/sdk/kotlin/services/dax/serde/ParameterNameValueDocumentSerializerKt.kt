/*
 * Writes a ParameterNameValue as a structure with two optional string fields under JSON names. It
 * emits only the fields that are set on the input.
 */
@file:JvmName("ParameterNameValueDocumentSerializerKt")

package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ParameterNameValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeParameterNameValueDocument(serializer: Serializer, input: ParameterNameValue) {
    val parameterNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterName"))
    val parameterValueDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterValue"))
    // Both fields are registered on the object descriptor even when a value is absent; absence
    // only affects what gets written below.
    val objDescriptor = SdkObjectDescriptor.Builder().apply {
        field(parameterNameDescriptor)
        field(parameterValueDescriptor)
    }.build()
    serializer.serializeStruct(objDescriptor) {
        // A null property is left out entirely instead of being written as null. For example, an
        // input with only parameterName set produces a structure holding just ParameterName.
        input.parameterName?.let { field(parameterNameDescriptor, it) }
        input.parameterValue?.let { field(parameterValueDescriptor, it) }
    }
}

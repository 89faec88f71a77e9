/*
 * Reads a Parameter JSON object from a Deserializer into Parameter.Builder, matching ten named
 * members against descriptors and skipping any unknown one. Plain strings are assigned directly.
 * ChangeType, IsModifiable and ParameterType are read as strings and converted with each enum's
 * fromValue. NodeTypeSpecificValues is read as a list, and
 * deserializeNodeTypeSpecificValueDocument parses each element on the same deserializer. The loop
 * ends when findNextFieldIndex returns null, after which correctErrors runs and the built
 * Parameter is returned.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ChangeType
import aws.sdk.kotlin.services.dax.model.IsModifiable
import aws.sdk.kotlin.services.dax.model.NodeTypeSpecificValue
import aws.sdk.kotlin.services.dax.model.Parameter
import aws.sdk.kotlin.services.dax.model.ParameterType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeParameterDocument(deserializer: Deserializer): Parameter {
    val builder = Parameter.Builder()
    val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AllowedValues"))
    // Enum kind marks this JSON member, but the branch below still reads it as a string before
    // converting it.
    val CHANGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ChangeType"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ISMODIFIABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IsModifiable"))
    val NODETYPESPECIFICVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NodeTypeSpecificValues"))
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterName"))
    val PARAMETERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ParameterType"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterValue"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWEDVALUES_DESCRIPTOR)
        field(CHANGETYPE_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISMODIFIABLE_DESCRIPTOR)
        field(NODETYPESPECIFICVALUES_DESCRIPTOR)
        field(PARAMETERNAME_DESCRIPTOR)
        field(PARAMETERTYPE_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                // fromValue receives the raw string, and the enum type decides how text it does
                // not recognize is mapped.
                CHANGETYPE_DESCRIPTOR.index -> builder.changeType = ChangeType.fromValue(deserializeString())
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ISMODIFIABLE_DESCRIPTOR.index -> builder.isModifiable = IsModifiable.fromValue(deserializeString())
                // The list lambda reads elements from the shared deserializer, so each nested
                // object is consumed in place before the next element or member. For example,
                // [{"NodeType":"a","Value":"1"},{"NodeType":"b","Value":"2"}] gives a two-item
                // list and [] gives an empty one.
                NODETYPESPECIFICVALUES_DESCRIPTOR.index -> builder.nodeTypeSpecificValues = deserializer.deserializeList(NODETYPESPECIFICVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<NodeTypeSpecificValue>()
                    while (hasNextElement()) {
                        // A JSON null element is rejected with DeserializationException instead of
                        // being stored, so [null] fails the whole Parameter.
                        if (nextHasValue()) {
                            col0.add(deserializeNodeTypeSpecificValueDocument(deserializer))
                        } else { throw DeserializationException("Invalid server response, missing required field from 'NodeTypeSpecificValues'.") }
                    }
                    col0
                }
                PARAMETERNAME_DESCRIPTOR.index -> builder.parameterName = deserializeString()
                PARAMETERTYPE_DESCRIPTOR.index -> builder.parameterType = ParameterType.fromValue(deserializeString())
                PARAMETERVALUE_DESCRIPTOR.index -> builder.parameterValue = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                null -> { builder.correctErrors(); return builder.build() }
                else -> skipValue()
            }
        }
    }
}

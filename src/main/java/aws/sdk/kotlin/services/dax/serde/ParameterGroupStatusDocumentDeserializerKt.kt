/*
 * Reads a ParameterGroupStatus structure made of two string fields and a list of node IDs. Each
 * value is copied into a builder as the deserializer reports its field index. The list is read by
 * a nested list deserialization that collects the elements in order. The builder is built once the
 * field loop reaches the end of the object.
 */
@file:JvmName("ParameterGroupStatusDocumentDeserializerKt")

package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ParameterGroupStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeParameterGroupStatusDocument(deserializer: Deserializer): ParameterGroupStatus {
    val builder = ParameterGroupStatus.Builder()
    val nodeIdsToRebootDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NodeIdsToReboot"))
    val parameterApplyStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterApplyStatus"))
    val parameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val objDescriptor = SdkObjectDescriptor.Builder().apply {
        field(nodeIdsToRebootDescriptor)
        field(parameterApplyStatusDescriptor)
        field(parameterGroupNameDescriptor)
    }.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // The list is read through the outer deserializer with the list's own descriptor,
                // and the block's last expression, col0, becomes the field value. If the key
                // appears twice, the later list replaces the earlier one.
                nodeIdsToRebootDescriptor.index -> builder.nodeIdsToReboot = deserializer.deserializeList(nodeIdsToRebootDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // An element with no value is rejected with a DeserializationException
                        // instead of being dropped, so the builder never receives a list with
                        // gaps. For example, ["a", null] fails on its second element.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else { throw DeserializationException("Invalid server response, missing required field from 'NodeIdsToReboot'.")}
                    }
                    col0
                }
                parameterApplyStatusDescriptor.index -> builder.parameterApplyStatus = deserializeString()
                parameterGroupNameDescriptor.index -> builder.parameterGroupName = deserializeString()
                // The end of the object stops the loop, and keys not registered on objDescriptor
                // are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

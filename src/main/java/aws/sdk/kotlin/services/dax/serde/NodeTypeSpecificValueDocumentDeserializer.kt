/*
 * Reads one NodeTypeSpecificValue JSON object from a Deserializer into the model's builder, taking
 * the NodeType and Value strings and skipping any other member. deserializeParameterDocument calls
 * it for each entry of a Parameter's NodeTypeSpecificValues list.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.NodeTypeSpecificValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNodeTypeSpecificValueDocument(deserializer: Deserializer): NodeTypeSpecificValue {
    val builder = NodeTypeSpecificValue.Builder()
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NODETYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // A null index marks the end of the object's members and is the loop's only exit,
                // so the function returns the built value from inside the struct lambda.
                null -> { builder.correctErrors(); return builder.build() }
                else -> skipValue()
            }
        }
    }
}

/*
 * Reads a ParameterGroup from a generic Deserializer by walking the fields of one structure and
 * copying the two known string fields into a builder. Each field descriptor is made locally and
 * registered on an object descriptor. Fields are then matched by index as the deserializer reports
 * each next field, and the builder is built only once that loop has finished.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.ParameterGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeParameterGroupDocument(deserializer: Deserializer): ParameterGroup {
    val builder = ParameterGroup.Builder()
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val parameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val objDescriptor = SdkObjectDescriptor.Builder().apply {
        field(descriptionDescriptor)
        field(parameterGroupNameDescriptor)
    }.build()
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            // A null index marks the end of the object and stops the loop. A key not registered
            // above goes to skipValue, so an unknown field is passed over instead of failing the
            // parse.
            when (findNextFieldIndex()) {
                descriptionDescriptor.index -> builder.description = deserializeString()
                parameterGroupNameDescriptor.index -> builder.parameterGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

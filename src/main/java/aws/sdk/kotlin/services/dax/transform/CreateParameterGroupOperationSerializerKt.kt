/*
 * Serializes a CreateParameterGroupRequest into a JSON object with up to two string members,
 * Description and ParameterGroupName.
 */
package aws.sdk.kotlin.services.dax.transform

import aws.sdk.kotlin.services.dax.model.CreateParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateParameterGroupOperationBody(context: ExecutionContext, input: CreateParameterGroupRequest): ByteArray {
    val serializer = JsonSerializer()

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    // The descriptors are created on every call and supply the JSON member names that the struct
    // is written with.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. For example, if both are
        // null the body is an empty object.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

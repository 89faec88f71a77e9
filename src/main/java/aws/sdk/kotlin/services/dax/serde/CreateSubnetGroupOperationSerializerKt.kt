/*
 * Builds the JSON request body for CreateSubnetGroup from a CreateSubnetGroupRequest and returns
 * it as bytes.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.CreateSubnetGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out; an empty SubnetIds list is still written as [].
 */
internal fun serializeCreateSubnetGroupOperationBody(context: ExecutionContext, input: CreateSubnetGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupName"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(SUBNETGROUPNAME_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }
    // Members are written in the order of the calls below: Description, then SubnetGroupName, then
    // SubnetIds.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.subnetGroupName?.let { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
        // Each ID is written as a JSON string in list order. For example, subnetGroupName "g" and
        // subnetIds ["a","b"] give {"SubnetGroupName":"g","SubnetIds":["a","b"]}.
        input.subnetIds?.let {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
    // toByteArray is called after serializeStruct has closed the object, so the bytes hold a
    // complete JSON document.
    return serializer.toByteArray()
}

/*
 * Reads a SubnetGroup object from a shared deserializer. Three string members are copied straight
 * into the builder. The Subnets list is built element by element with the Subnet reader on the
 * same stream. Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.Subnet
import aws.sdk.kotlin.services.dax.model.SubnetGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubnetGroupDocument(deserializer: Deserializer): SubnetGroup {
    val builder = SubnetGroup.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupName"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Subnets"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(SUBNETGROUPNAME_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                SUBNETGROUPNAME_DESCRIPTOR.index -> builder.subnetGroupName = deserializeString()
                // The list is built fresh here and assigned whole, so a second Subnets key
                // replaces the first list rather than adding to it.
                SUBNETS_DESCRIPTOR.index -> builder.subnets = deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                    val col0 = mutableListOf<Subnet>()
                    // Elements are read in order until the array ends, so an empty array gives an
                    // empty list, not null.
                    while (hasNextElement()) {
                        // A null element stops the whole read. For [{"SubnetIdentifier":"a"},
                        // null], the exception is thrown at the second element and no SubnetGroup
                        // is returned.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Subnets'.")
                        // Each Subnet reader consumes one full object from the same deserializer
                        // before the next element check.
                        col0.add(deserializeSubnetDocument(deserializer))
                    }
                    col0
                }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

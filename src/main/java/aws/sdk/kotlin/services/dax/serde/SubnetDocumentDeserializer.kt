/*
 * Reads one Subnet object from a shared deserializer into a builder, keeping the
 * SubnetAvailabilityZone and SubnetIdentifier strings and skipping all other keys. correctErrors
 * runs before build. The subnet group reader calls it once per element of its Subnets list.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.Subnet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubnetDocument(deserializer: Deserializer): Subnet {
    val builder = Subnet.Builder()
    val SUBNETAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetAvailabilityZone"))
    val SUBNETIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETAVAILABILITYZONE_DESCRIPTOR)
        field(SUBNETIDENTIFIER_DESCRIPTOR)
    }

    // The struct read ends when findNextFieldIndex returns null, leaving the shared deserializer
    // past this object for the caller to continue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SUBNETAVAILABILITYZONE_DESCRIPTOR.index -> builder.subnetAvailabilityZone = deserializeString()
                SUBNETIDENTIFIER_DESCRIPTOR.index -> builder.subnetIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

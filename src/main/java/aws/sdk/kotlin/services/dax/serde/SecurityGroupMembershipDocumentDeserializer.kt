/*
 * Reads a SecurityGroupMembership object from a shared deserializer. It copies the
 * SecurityGroupIdentifier and Status strings into a builder and finishes it with correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.SecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecurityGroupMembershipDocument(deserializer: Deserializer): SecurityGroupMembership {
    val builder = SecurityGroupMembership.Builder()
    val SECURITYGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityGroupIdentifier"))
    // Status is read here as a plain string and is not mapped to an enum.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDENTIFIER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order. Each known key sets its member, unknown ones are skipped,
        // and a repeated key keeps its last value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SECURITYGROUPIDENTIFIER_DESCRIPTOR.index -> builder.securityGroupIdentifier = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a `Cluster` model, filling a `Cluster.Builder` field by field as the
 * keys appear. A set of field descriptors gives each JSON key its serial kind, and an object
 * descriptor groups them. The struct loop then dispatches on the index of each key it finds. Each
 * value is read in one of four ways: as a plain string or int, as an enum converted from its
 * string, by a nested document deserializer, or by a list loop. After the object ends, the builder
 * runs `correctErrors` and then builds the result.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.Cluster
import aws.sdk.kotlin.services.dax.model.ClusterEndpointEncryptionType
import aws.sdk.kotlin.services.dax.model.NetworkType
import aws.sdk.kotlin.services.dax.model.Node
import aws.sdk.kotlin.services.dax.model.SecurityGroupMembership
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Keys can arrive in any order because each one is dispatched by descriptor index. A key that
 * never appears leaves its builder property untouched.
 */
internal fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
        val builder = Cluster.Builder()
        // These descriptors are created again on every call. The serial kind tells the
        // deserializer how to read the value, and the `JsonSerialName` is the key it is matched
        // against.
        val ACTIVENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ActiveNodes"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterArn"))
    val CLUSTERDISCOVERYENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClusterDiscoveryEndpoint"))
    val CLUSTERENDPOINTENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ClusterEndpointEncryptionType"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val IAMROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamRoleArn"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NetworkType"))
    val NODEIDSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NodeIdsToRemove"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Nodes"))
    val NOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotificationConfiguration"))
    val PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParameterGroup"))
    val PREFERREDMAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PreferredMaintenanceWindow"))
    val SSEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SSEDescription"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroups"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val SUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroup"))
    val TOTALNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalNodes"))
        // `findNextFieldIndex` can only report descriptors registered here, so a descriptor left
        // out of this block would never be matched.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor {
            field(ACTIVENODES_DESCRIPTOR)
    field(CLUSTERARN_DESCRIPTOR)
    field(CLUSTERDISCOVERYENDPOINT_DESCRIPTOR)
    field(CLUSTERENDPOINTENCRYPTIONTYPE_DESCRIPTOR)
    field(CLUSTERNAME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(IAMROLEARN_DESCRIPTOR)
    field(NETWORKTYPE_DESCRIPTOR)
    field(NODEIDSTOREMOVE_DESCRIPTOR)
    field(NODETYPE_DESCRIPTOR)
    field(NODES_DESCRIPTOR)
    field(NOTIFICATIONCONFIGURATION_DESCRIPTOR)
    field(PARAMETERGROUP_DESCRIPTOR)
    field(PREFERREDMAINTENANCEWINDOW_DESCRIPTOR)
    field(SSEDESCRIPTION_DESCRIPTOR)
    field(SECURITYGROUPS_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBNETGROUP_DESCRIPTOR)
    field(TOTALNODES_DESCRIPTOR)
}

deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    // Each pass consumes exactly one key and its value. The loop ends only through the `null`
    // branch below.
    loop@while (true) {
        when (findNextFieldIndex()) {
                // Integer members are read with `deserializeInt`. `TotalNodes` is handled the same
                // way.
                ACTIVENODES_DESCRIPTOR.index -> builder.activeNodes = deserializeInt()
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                // The nested struct is handed to its own document function, which continues
                // reading from the current position of the same deserializer.
                CLUSTERDISCOVERYENDPOINT_DESCRIPTOR.index -> builder.clusterDiscoveryEndpoint = deserializeEndpointDocument(deserializer)
                // The enum arrives as a JSON string and is mapped by `fromValue`. Any handling of
                // unknown strings belongs to `fromValue`, not to this code.
                CLUSTERENDPOINTENCRYPTIONTYPE_DESCRIPTOR.index -> {
                    val it = deserializeString()
                    builder.clusterEndpointEncryptionType = ClusterEndpointEncryptionType.fromValue(it)
                }
                CLUSTERNAME_DESCRIPTOR.index -> builder.clusterName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                IAMROLEARN_DESCRIPTOR.index -> builder.iamRoleArn = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> {
                    val it = deserializeString()
                    builder.networkType = NetworkType.fromValue(it)
                }
                // An empty array yields an empty list. A `null` element aborts the whole call with
                // `DeserializationException` rather than being dropped. For example, `["a", null]`
                // throws after adding `"a"`.
                NODEIDSTOREMOVE_DESCRIPTOR.index -> builder.nodeIdsToRemove =
                    deserializer.deserializeList(NODEIDSTOREMOVE_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'NodeIdsToRemove'.")
        val el0 = deserializeString()
        col0.add(el0)
                        }
                        col0
                    }
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                // This uses the same element rule as `NodeIdsToRemove`, but each element is a full
                // node object read by `deserializeNodeDocument`.
                NODES_DESCRIPTOR.index -> builder.nodes =
                    deserializer.deserializeList(NODES_DESCRIPTOR) {
                        val col0 = mutableListOf<Node>()
                        while(hasNextElement()) {
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Nodes'.")
        val el0 = deserializeNodeDocument(deserializer)
        col0.add(el0)
                        }
                        col0
                    }
                NOTIFICATIONCONFIGURATION_DESCRIPTOR.index -> builder.notificationConfiguration = deserializeNotificationConfigurationDocument(deserializer)
                PARAMETERGROUP_DESCRIPTOR.index -> builder.parameterGroup = deserializeParameterGroupStatusDocument(deserializer)
                PREFERREDMAINTENANCEWINDOW_DESCRIPTOR.index -> builder.preferredMaintenanceWindow = deserializeString()
                SSEDESCRIPTION_DESCRIPTOR.index -> builder.sseDescription = deserializeSseDescriptionDocument(deserializer)
                // This also uses the same null-element rule. Each element is a security group
                // membership object, read by its own document function.
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups =
                    deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<SecurityGroupMembership>()
                        while(hasNextElement()) {
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SecurityGroups'.")
        val el0 = deserializeSecurityGroupMembershipDocument(deserializer)
        col0.add(el0)
                        }
                        col0
                    }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                SUBNETGROUP_DESCRIPTOR.index -> builder.subnetGroup = deserializeString()
                TOTALNODES_DESCRIPTOR.index -> builder.totalNodes = deserializeInt()
                // A `null` index means the object has no more keys, so the loop is left.
                null -> break@loop
            else -> skipValue()
        }
    }
}

        // This runs only after every key has been read, so it sees the builder's final state
        // before `build` is called.
        builder.correctErrors()
        return builder.build()
    }

/*
 * Reads one Node object from a shared deserializer by matching six named JSON keys to builder
 * members. Endpoint is handed to its own reader on the same stream, and NodeCreateTime is read as
 * an epoch-seconds timestamp. Unknown keys are skipped, and the builder is finished with
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.Node
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeNodeDocument(deserializer: Deserializer): Node {
    val builder = Node.Builder()
    // The descriptors are built on every call and serve only this one object; each branch below is
    // chosen by comparing the found index with these descriptors' indexes.
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AvailabilityZone"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Endpoint"))
    val NODECREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("NodeCreateTime"))
    val NODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeId"))
    val NODESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeStatus"))
    val PARAMETERGROUPSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(NODECREATETIME_DESCRIPTOR)
        field(NODEID_DESCRIPTOR)
        field(NODESTATUS_DESCRIPTOR)
        field(PARAMETERGROUPSTATUS_DESCRIPTOR)
    }

    // Members absent from the JSON stay unset on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                // The nested reader takes the same deserializer, so it consumes the whole Endpoint
                // object and the loop resumes at the next key of this Node.
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeEndpointDocument(deserializer)
                // The timestamp is a number of seconds and may have a fraction: 90.5 reads as 90
                // seconds and 500 milliseconds past the epoch.
                NODECREATETIME_DESCRIPTOR.index -> builder.nodeCreateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NODEID_DESCRIPTOR.index -> builder.nodeId = deserializeString()
                NODESTATUS_DESCRIPTOR.index -> builder.nodeStatus = deserializeString()
                PARAMETERGROUPSTATUS_DESCRIPTOR.index -> builder.parameterGroupStatus = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object is consumed, so every member set above is already on the
    // builder.
    builder.correctErrors()
    return builder.build()
}

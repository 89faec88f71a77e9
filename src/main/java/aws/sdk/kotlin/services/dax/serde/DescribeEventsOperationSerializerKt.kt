/*
 * Writes a DescribeEvents request as a JSON object of up to seven members and returns the bytes.
 * Field descriptors pair each JSON name with a value kind and are gathered into one object
 * descriptor. That descriptor then drives serializeStruct, which emits only the members whose
 * input property is non-null.
 */
@file:JvmName("DescribeEventsOperationSerializerKt")

package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.DescribeEventsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDescribeEventsOperationBody(context: ExecutionContext, input: DescribeEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each quoted name becomes the JSON key in the body, and the kind tells the serializer how to
    // encode the value.
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceName"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SourceType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    // gather a list of fields to serialize later... SdkObjectDescriptor is immutable
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {

        field(DURATION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so a request with only
        // maxResults = 20 serializes to {"MaxResults":20}.
        if (input.duration != null) {
            field(DURATION_DESCRIPTOR, input.duration)
        }

        if (input.endTime != null) {
            // Timestamps are written as epoch seconds, so both time bounds use the same numeric
            // format.
            field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.EPOCH_SECONDS)
        }

        if (input.maxResults != null) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }

        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }

        if (input.sourceName != null) {
            field(SOURCENAME_DESCRIPTOR, input.sourceName)
        }

        if (input.sourceType != null) {
            // The enum is written as its value string, not as its Kotlin name.
            field(SOURCETYPE_DESCRIPTOR, input.sourceType.value)
        }

        if (input.startTime != null) {
            field(STARTTIME_DESCRIPTOR, input.startTime, TimestampFormat.EPOCH_SECONDS)
        }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

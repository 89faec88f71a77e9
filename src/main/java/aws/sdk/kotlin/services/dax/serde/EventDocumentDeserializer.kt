/*
 * Reads one Event object from a deserializer already positioned at it, so an enclosing document
 * can share the stream. The four declared keys are converted to their builder types, and any other
 * key is skipped.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.Event
import aws.sdk.kotlin.services.dax.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEventDocument(deserializer: Deserializer): Event {
    val builder = Event.Builder()
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Date"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceName"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }

    // Keys may come in any order. The last occurrence of a repeated key wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Date is a number of seconds since the Unix epoch. For example, "Date": 60
                // becomes the instant one minute after 1970-01-01T00:00:00Z.
                DATE_DESCRIPTOR.index -> builder.date = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                // SourceType is read as a plain string and mapped to the enum by
                // SourceType.fromValue.
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = SourceType.fromValue(deserializeString())
                // A null index means this object has ended, and the stream returns to the caller.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read.
    builder.correctErrors()
    return builder.build()
}

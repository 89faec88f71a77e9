/*
 * Reads a NotificationConfiguration JSON object from a Deserializer, copying the TopicArn and
 * TopicStatus strings into the model's builder and skipping every other member. Member order in
 * the input does not matter, because each member name is matched against the descriptors
 * registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.NotificationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeNotificationConfigurationDocument(deserializer: Deserializer): NotificationConfiguration {
    val builder = NotificationConfiguration.Builder()
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicArn"))
    val TOPICSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TopicStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPICARN_DESCRIPTOR)
        field(TOPICSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                TOPICSTATUS_DESCRIPTOR.index -> builder.topicStatus = deserializeString()
                // Only a null index ends the loop; unknown members never end it, because the else
                // branch consumes them with skipValue and the scan goes on.
                null -> { builder.correctErrors(); return builder.build() }
                else -> skipValue()
            }
        }
    }
}

/*
 * Reads one Endpoint object from a deserializer that is already positioned at it. This lets
 * enclosing document deserializers share a single JSON stream. Address, Port and URL are bound,
 * and any other key is skipped.
 */
package aws.sdk.kotlin.services.dax.serde

import aws.sdk.kotlin.services.dax.model.Endpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointDocument(deserializer: Deserializer): Endpoint {
    val builder = Endpoint.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("URL"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    // Keys may arrive in any order, and each match sets its builder property. A key that repeats
    // would overwrite the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                // Port is read as an Int. For example, "Port": 8111 sets builder.port to 8111.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                // null from findNextFieldIndex marks the end of this object only, which hands the
                // stream back to the caller.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all keys are read, before build.
    builder.correctErrors()
    return builder.build()
}

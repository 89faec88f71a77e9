// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
}

interface Deserializer {
    /** Reads the start of an object; the iterator reads its fields up to its end. */
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Reads the start of a list; the iterator reads its elements up to its end. */
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next field's descriptor, null at the end of the object. A key that no
         * descriptor names gives an index no descriptor has, and its value is left to skipValue().
         */
        fun findNextFieldIndex(): Int?
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean

        /** False for a null element, which it consumes. */
        fun nextHasValue(): Boolean
    }
}

@OptIn(ExperimentalContracts::class)
inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T {
    contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
    return deserializeStruct(descriptor).block()
}

@OptIn(ExperimentalContracts::class)
inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T {
    contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
    return deserializeList(descriptor).block()
}

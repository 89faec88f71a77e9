// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String, Integer, Boolean, Enum, List, Struct, Timestamp }

/** Format-specific facts about a field, such as its name on the wire. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    /** The field's position in the object descriptor it was added to; -1 until then. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()

        operator fun invoke(block: Builder.() -> Unit): SdkObjectDescriptor = build(block)
    }
}

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

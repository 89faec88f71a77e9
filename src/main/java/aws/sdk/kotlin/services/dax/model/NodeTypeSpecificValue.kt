/*
 * Immutable pair of an optional nodeType and an optional value string. Callers set both on a
 * Builder inside the block given to invoke or copy, and build captures them in val properties.
 * toString, hashCode and equals treat the pair in that order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A parameter value that applies only to a certain node type. */
class NodeTypeSpecificValue private constructor(builder: Builder) {
    public val nodeType: String? = builder.nodeType
    public val value: String? = builder.value

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NodeTypeSpecificValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NodeTypeSpecificValue(")
        append("nodeType=$nodeType,")
        append("value=$value")
        append(")")
    }

    /**
     * For nodeType = null and a value with hash h, the result is 31 * 0 + h = h. Putting the same
     * string into nodeType instead gives 31 * h, so field order matters.
     */
    override fun hashCode(): Int {
        var result = nodeType?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NodeTypeSpecificValue

        if (nodeType != other.nodeType) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): NodeTypeSpecificValue = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var nodeType: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        // Feeds copy, so a block that sets only value keeps the existing nodeType.
        @PublishedApi
        internal constructor(x: NodeTypeSpecificValue) : this() {
            this.nodeType = x.nodeType
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): NodeTypeSpecificValue = NodeTypeSpecificValue(this)

        internal fun correctErrors(): Builder = this
    }
}

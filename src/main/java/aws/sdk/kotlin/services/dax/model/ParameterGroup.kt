/*
 * Models a parameter group as an immutable pair of optional strings, a description and a name,
 * assembled through a Builder. The companion invoke applies a block to an empty Builder, and build
 * turns that Builder into an instance. copy starts from the current values instead, so fields the
 * block leaves unset keep them. equals, hashCode and toString read both fields.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A named set of parameters that are applied to all of the nodes in a DAX cluster.
 *
 * @param description A description of the parameter group.
 * @param parameterGroupName The name of the parameter group.
 */
class ParameterGroup private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val parameterGroupName: String? = builder.parameterGroupName

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterGroup(")
        append("description=$description,")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        // Example: with description null and name "a", the result is 31 * 0 + 97 = 97. Instances
        // that are equal under equals produce this same value.
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParameterGroup

        if (description != other.description) return false
        if (parameterGroupName != other.parameterGroupName) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterGroup = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var description: String? = null
        public var parameterGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterGroup) : this() {
            this.description = x.description
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): ParameterGroup = ParameterGroup(this)

        // Returns the same builder without changing any field.
        internal fun correctErrors(): Builder = this
    }
}

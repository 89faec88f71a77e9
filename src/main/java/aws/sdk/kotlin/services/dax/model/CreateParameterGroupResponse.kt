/*
 * Holds the optional ParameterGroup of a create-parameter-group response, built through a nested
 * Builder; its equality, hashing and text form depend only on that property.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the CreateParameterGroup operation. */
class CreateParameterGroupResponse private constructor(builder: Builder) {
    /**
     * Null when no group was set on the builder, so callers have to handle that case.
     */
    public val parameterGroup: ParameterGroup? = builder.parameterGroup

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateParameterGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateParameterGroupResponse(")
        append("parameterGroup=$parameterGroup")
        append(")")
    }

    /**
     * A null group hashes to 0; otherwise the group's own hashCode is returned unchanged.
     */
    override fun hashCode(): Int = parameterGroup?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateParameterGroupResponse
        if (parameterGroup != other.parameterGroup) return false
        return true
    }

    /**
     * Copies the group reference into a new Builder, applies the block and builds a new response.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateParameterGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var parameterGroup: ParameterGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateParameterGroupResponse) : this() {
            this.parameterGroup = x.parameterGroup
        }

        @PublishedApi
        internal fun build(): CreateParameterGroupResponse = CreateParameterGroupResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

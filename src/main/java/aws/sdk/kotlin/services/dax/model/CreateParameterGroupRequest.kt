/*
 * Carries the name and description for a create-parameter-group call; both are nullable and
 * neither is checked. Instances come from the companion invoke or from copy, which run a block on
 * a Builder and build it, and equals, hashCode and toString all use these same two properties.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the CreateParameterGroup operation. */
class CreateParameterGroupRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val parameterGroupName: String? = builder.parameterGroupName

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): CreateParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateParameterGroupRequest(")
        append("description=$description,")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    /**
     * With description null, the hash is just the name's hash, because 31 * 0 adds nothing;
     * swapping the two strings between the fields generally changes the result.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateParameterGroupRequest
        if (description != other.description) return false
        if (parameterGroupName != other.parameterGroupName) return false
        return true
    }

    /**
     * copy { description = "x" } keeps the name and replaces only the description.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var description: String? = null
        public var parameterGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateParameterGroupRequest) : this() {
            this.description = x.description
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): CreateParameterGroupRequest = CreateParameterGroupRequest(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

/*
 * Holds the result of updating a parameter group as an immutable value with one optional field.
 * Instances are made only through a Builder: the companion invoke and copy run a configuration
 * block on a builder and then call build, which hands the builder to the private constructor that
 * reads its field once.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateParameterGroupResponse private constructor(builder: Builder) {
    /**
     * A parameter group.
     */
    public val parameterGroup: ParameterGroup? = builder.parameterGroup

    companion object {
        /**
         * Lets callers write UpdateParameterGroupResponse { ... }, and the field stays null unless
         * the block sets it.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateParameterGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateParameterGroupResponse(")
        append("parameterGroup=$parameterGroup")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameterGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateParameterGroupResponse

        if (parameterGroup != other.parameterGroup) return false

        return true
    }

    /**
     * Starts from a builder that already holds this instance's value, so the default empty block
     * yields an equal instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateParameterGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A parameter group.
         */
        public var parameterGroup: ParameterGroup? = null
        /**
         * A parameter group.
         */
        public fun parameterGroup(block: ParameterGroup.Builder.() -> Unit) {
            this.parameterGroup = ParameterGroup(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateParameterGroupResponse) : this() {
            this.parameterGroup = x.parameterGroup
        }

        @PublishedApi
        internal fun build(): UpdateParameterGroupResponse = UpdateParameterGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

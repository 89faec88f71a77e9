/*
 * Holds an immutable snapshot of three nullable values, created only through a Builder. invoke
 * applies a lambda to an empty builder, copy applies one to a builder seeded from an existing
 * instance, and build hands the builder to the private constructor, which reads each field once.
 * equals, hashCode and toString all walk the same three fields in the same order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The status of a parameter group. */
class ParameterGroupStatus private constructor(builder: Builder) {
    /**
     * Keeps the very List reference the builder held, with no copy made here, so a mutable list
     * changed after build shows through.
     */
    public val nodeIdsToReboot: List<String>? = builder.nodeIdsToReboot
    public val parameterApplyStatus: String? = builder.parameterApplyStatus
    public val parameterGroupName: String? = builder.parameterGroupName

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterGroupStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterGroupStatus(")
        append("nodeIdsToReboot=$nodeIdsToReboot,")
        append("parameterApplyStatus=$parameterApplyStatus,")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // Nulls count as 0, so with only parameterGroupName set to a string of hash h, the result
        // is 31*(31*0+0)+h = h.
        var result = nodeIdsToReboot?.hashCode() ?: 0
        result = 31 * result + (parameterApplyStatus?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParameterGroupStatus

        if (nodeIdsToReboot != other.nodeIdsToReboot) return false
        if (parameterApplyStatus != other.parameterApplyStatus) return false
        if (parameterGroupName != other.parameterGroupName) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterGroupStatus = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var nodeIdsToReboot: List<String>? = null
        public var parameterApplyStatus: String? = null
        public var parameterGroupName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ParameterGroupStatus) : this() {
            this.nodeIdsToReboot = x.nodeIdsToReboot
            this.parameterApplyStatus = x.parameterApplyStatus
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): ParameterGroupStatus = ParameterGroupStatus(this)

        // Returns the builder as is.
        internal fun correctErrors(): Builder = this
    }
}

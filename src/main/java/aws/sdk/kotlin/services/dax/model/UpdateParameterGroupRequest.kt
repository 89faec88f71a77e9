/*
 * Carries a parameter group name and a nullable list of ParameterNameValue pairs, set through a
 * Builder lambda. Equality compares the list element by element, in order, using
 * ParameterNameValue.equals.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the UpdateParameterGroup operation. */
class UpdateParameterGroupRequest private constructor(builder: Builder) {
    public val parameterGroupName: String? = builder.parameterGroupName
    /**
     * Keeps the builder's list reference. An empty list and null stay distinct, and nothing here
     * checks for duplicate names.
     */
    public val parameterNameValues: List<ParameterNameValue>? = builder.parameterNameValues

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateParameterGroupRequest(")
        append("parameterGroupName=$parameterGroupName,")
        append("parameterNameValues=$parameterNameValues")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the fields as 31*nameHash+listHash with null as 0; the list hash itself depends
        // on each pair's hash and on their order.
        var result = parameterGroupName?.hashCode() ?: 0
        result = 31 * result + (parameterNameValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UpdateParameterGroupRequest
        if (parameterGroupName != other.parameterGroupName) return false
        if (parameterNameValues != other.parameterNameValues) return false
        return true
    }

    /**
     * Seeds a builder with both fields; for example, copy { parameterNameValues = listOf(...) }
     * replaces the list but keeps the name.
     */
    inline fun copy(block: Builder.() -> Unit = {}): UpdateParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var parameterGroupName: String? = null
        public var parameterNameValues: List<ParameterNameValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateParameterGroupRequest) : this() {
            this.parameterGroupName = x.parameterGroupName
            this.parameterNameValues = x.parameterNameValues
        }

        @PublishedApi
        internal fun build(): UpdateParameterGroupRequest = UpdateParameterGroupRequest(this)

        // Returns the builder untouched.
        internal fun correctErrors(): Builder = this
    }
}

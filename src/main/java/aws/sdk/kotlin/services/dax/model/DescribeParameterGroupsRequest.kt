/*
 * Immutable input for DescribeParameterGroups with an optional maxResults, nextToken and list of
 * parameterGroupNames. Callers fill a Builder inside the block passed to invoke, or to copy for a
 * variant of an existing request, and build turns it into val properties. toString, hashCode and
 * equals use the three fields in that order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the DescribeParameterGroups operation. */
class DescribeParameterGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * Stored as the same List reference the Builder held. A null list and an empty list are
     * different values here and do not pass equals with each other.
     */
    public val parameterGroupNames: List<String>? = builder.parameterGroupNames

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeParameterGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeParameterGroupsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("parameterGroupNames=$parameterGroupNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        // With maxResults = 1, nextToken = null and parameterGroupNames = null the result is 31 *
        // (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (parameterGroupNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DescribeParameterGroupsRequest
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (parameterGroupNames != other.parameterGroupNames) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeParameterGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var parameterGroupNames: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeParameterGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.parameterGroupNames = x.parameterGroupNames
        }

        @PublishedApi
        internal fun build(): DescribeParameterGroupsRequest = DescribeParameterGroupsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

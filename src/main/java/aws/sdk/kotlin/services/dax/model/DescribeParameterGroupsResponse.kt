/*
 * Immutable output of DescribeParameterGroups holding an optional nextToken and an optional list
 * of ParameterGroup values. Values are set on a Builder inside the block given to invoke or copy.
 * They are fixed when build passes the Builder to the private constructor. Equality and hashing
 * run over nextToken first, then the list.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the DescribeParameterGroups operation. */
class DescribeParameterGroupsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val parameterGroups: List<ParameterGroup>? = builder.parameterGroups

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeParameterGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeParameterGroupsResponse(")
        append("nextToken=$nextToken,")
        append("parameterGroups=$parameterGroups")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (parameterGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can match; a null argument fails here too, because
        // other?.javaClass is null.
        if (javaClass != other?.javaClass) return false
        other as DescribeParameterGroupsResponse
        if (nextToken != other.nextToken) return false
        if (parameterGroups != other.parameterGroups) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeParameterGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var nextToken: String? = null
        public var parameterGroups: List<ParameterGroup>? = null

        @PublishedApi
        internal constructor()

        // Lets copy start from this response, so a block that sets only nextToken keeps the same
        // parameterGroups list.
        @PublishedApi
        internal constructor(x: DescribeParameterGroupsResponse) : this() {
            this.nextToken = x.nextToken
            this.parameterGroups = x.parameterGroups
        }

        @PublishedApi
        internal fun build(): DescribeParameterGroupsResponse = DescribeParameterGroupsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Immutable input for DescribeDefaultParameters with two optional fields, maxResults and
 * nextToken. Both are set on a Builder inside the block given to the companion invoke or to copy,
 * then frozen by build into val properties. The two fields feed toString, hashCode and equals in
 * the same order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input of the DescribeDefaultParameters operation. */
class DescribeDefaultParametersRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeDefaultParametersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDefaultParametersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, counting nulls as 0. For
     * maxResults = 5 and nextToken = null the result is 5, then 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DescribeDefaultParametersRequest
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    /**
     * Passing no block yields a new request equal to this one.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeDefaultParametersRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDefaultParametersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeDefaultParametersRequest = DescribeDefaultParametersRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

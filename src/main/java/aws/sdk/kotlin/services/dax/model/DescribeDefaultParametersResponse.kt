/*
 * Immutable output of DescribeDefaultParameters pairing an optional nextToken with an optional
 * list of Parameter values. Values travel from a Builder, filled by a caller block through invoke
 * or copy, into val properties when build runs. Equality and hashing combine nextToken first and
 * then the list, whose comparison defers to the list's own equals.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the DescribeDefaultParameters operation. */
class DescribeDefaultParametersResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    /**
     * The list reference from the Builder is stored as is, with no copy made here, so changes made
     * later to the underlying list object are seen through this property.
     */
    public val parameters: List<Parameter>? = builder.parameters

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeDefaultParametersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeDefaultParametersResponse(")
        append("nextToken=$nextToken,")
        append("parameters=$parameters")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list counts as 0, while an empty list contributes its own list hash, so null and
        // empty lists are kept apart.
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DescribeDefaultParametersResponse
        if (nextToken != other.nextToken) return false
        if (parameters != other.parameters) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeDefaultParametersResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var nextToken: String? = null
        public var parameters: List<Parameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeDefaultParametersResponse) : this() {
            this.nextToken = x.nextToken
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): DescribeDefaultParametersResponse = DescribeDefaultParametersResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Immutable output of DescribeEvents holding an optional list of Event objects and an optional
 * nextToken. Instances are built only through Builder.build, reached from invoke or copy. Because
 * Event defines field-wise equals and hashCode, two responses compare equal when their lists hold
 * equal events in the same order.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of the DescribeEvents operation. */
class DescribeEventsResponse private constructor(builder: Builder) {
    public val events: List<Event>? = builder.events
    public val nextToken: String? = builder.nextToken

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventsResponse(")
        append("events=$events,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash folds in each Event's own hash, so a change to any event field, or to the
        // order of the events, usually alters this value.
        var result = events?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DescribeEventsResponse
        if (events != other.events) return false
        if (nextToken != other.nextToken) return false
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DescribeEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var events: List<Event>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeEventsResponse) : this() {
            // The Builder takes the same list reference, not a copy of it.
            this.events = x.events
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeEventsResponse = DescribeEventsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

/*
 * Immutable record of one event with an optional Instant date, message, sourceName and SourceType.
 * A Builder filled by the block given to invoke or copy supplies every field, and build freezes
 * them. Its field-wise equals and hashCode let lists of events, such as the one in
 * DescribeEventsResponse, compare by content.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An event about a cluster, parameter group or subnet group. */
class Event private constructor(builder: Builder) {
    public val date: java.time.Instant? = builder.date
    public val message: String? = builder.message
    public val sourceName: String? = builder.sourceName
    public val sourceType: SourceType? = builder.sourceType

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Event = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Event(")
        append("date=$date,")
        append("message=$message,")
        append("sourceName=$sourceName,")
        append("sourceType=$sourceType")
        append(")")
    }

    /**
     * Combines the four fields in declaration order with the 31 multiplier, counting nulls as 0. A
     * change in date alone moves the result by 31^3 times the change in the date's hash, with Int
     * overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event

        if (date != other.date) return false
        if (message != other.message) return false
        if (sourceName != other.sourceName) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    /**
     * Builds a new Event from this one's values plus the block's changes; the block may set a
     * field to null, which clears that field in the copy.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Event = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var date: java.time.Instant? = null
        public var message: String? = null
        public var sourceName: String? = null
        public var sourceType: SourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Event) : this() {
            this.date = x.date
            this.message = x.message
            this.sourceName = x.sourceName
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): Event = Event(this)

        internal fun correctErrors(): Builder = this
    }
}

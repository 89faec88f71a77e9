/*
 * Immutable input for DescribeEvents holding seven optional fields, including two
 * java.time.Instant values and a SourceType. A caller sets any subset on the Builder inside the
 * block given to invoke or copy. build then passes the Builder to the private constructor, which
 * reads each field into a val. All seven fields take part, in declaration order, in toString,
 * hashCode and equals.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl
import java.time.Instant

/** Input of the DescribeEvents operation. */
class DescribeEventsRequest private constructor(builder: Builder) {
    public val duration: Int? = builder.duration
    public val endTime: Instant? = builder.endTime
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val sourceName: String? = builder.sourceName
    public val sourceType: SourceType? = builder.sourceType
    public val startTime: Instant? = builder.startTime

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): DescribeEventsRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field even when it is null, so an empty request renders as
     * DescribeEventsRequest(duration=null,endTime=null,...,startTime=null).
     */
    override fun toString(): String = buildString {
        append("DescribeEventsRequest(")
        append("duration=$duration,")
        append("endTime=$endTime,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("sourceName=$sourceName,")
        append("sourceType=$sourceType,")
        append("startTime=$startTime")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so the
     * same values placed in different fields hash differently. For duration = 2 with everything
     * else null, the result is 2 * 31^6 = 1775007362.
     */
    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false at the first mismatching field; the Instant fields compare by the moment they
     * hold through Instant.equals, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DescribeEventsRequest
        if (duration != other.duration) return false
        if (endTime != other.endTime) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (sourceName != other.sourceName) return false
        if (sourceType != other.sourceType) return false
        if (startTime != other.startTime) return false
        return true
    }

    /**
     * Keeps every field the block does not assign and builds a new request, leaving this one
     * untouched.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DescribeEventsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        public var duration: Int? = null
        public var endTime: Instant? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var sourceName: String? = null
        public var sourceType: SourceType? = null
        public var startTime: Instant? = null

        @PublishedApi
        internal constructor()

        // Seeds all seven fields so that copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: DescribeEventsRequest) : this() {
            this.duration = x.duration
            this.endTime = x.endTime
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.sourceName = x.sourceName
            this.sourceType = x.sourceType
            this.startTime = x.startTime
        }

        @PublishedApi
        internal fun build(): DescribeEventsRequest = DescribeEventsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}

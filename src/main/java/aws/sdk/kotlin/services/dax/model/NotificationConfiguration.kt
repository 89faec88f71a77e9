/*
 * Holds an immutable pair of optional topic values filled in through a mutable Builder. The
 * companion invoke runs a caller's block on a fresh Builder, and build hands that Builder to the
 * private constructor, which reads each field once. copy seeds a Builder from an existing
 * instance, so the block only overrides the fields it sets. Equality, hashing and the string form
 * all use both fields.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a notification topic and its status.
 *
 * @param topicArn The Amazon Resource Name (ARN) that identifies the topic.
 * @param topicStatus The current state of the topic.
 */
class NotificationConfiguration private constructor(builder: Builder) {
    public val topicArn: String? = builder.topicArn
    public val topicStatus: String? = builder.topicStatus

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("NotificationConfiguration(")
        append("topicArn=$topicArn,")
        append("topicStatus=$topicStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null has hash 0. Each later
        // step multiplies the running result by 31 before adding the next field's hash.
        var result = topicArn?.hashCode() ?: 0
        result = 31 * result + (topicStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a null other fails here before the cast below
        // can run.
        if (javaClass != other?.javaClass) return false

        other as NotificationConfiguration

        if (topicArn != other.topicArn) return false
        if (topicStatus != other.topicStatus) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): NotificationConfiguration = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var topicArn: String? = null
        public var topicStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NotificationConfiguration) : this() {
            this.topicArn = x.topicArn
            this.topicStatus = x.topicStatus
        }

        @PublishedApi
        internal fun build(): NotificationConfiguration = NotificationConfiguration(this)

        internal fun correctErrors(): Builder = this
    }
}

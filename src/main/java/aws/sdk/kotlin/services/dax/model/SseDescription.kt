/*
 * Wraps one nullable SseStatus constant, set through a Builder lambda. Equality compares that
 * constant, and toString prints its name or null.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The server-side encryption status of a cluster. */
class SseDescription private constructor(builder: Builder) {
    public val status: SseStatus? = builder.status

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SseDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SseDescription(")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Null gives 0; otherwise it is the enum constant's hashCode, which is identity-based, so
        // the number is stable only within one process run.
        var result = status?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SseDescription

        if (status != other.status) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SseDescription = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var status: SseStatus? = null

        @PublishedApi
        internal constructor()

        // Carries the status over, so copy with an empty lambda returns an equal instance.
        @PublishedApi
        internal constructor(x: SseDescription) : this() {
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SseDescription = SseDescription(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = this
    }
}

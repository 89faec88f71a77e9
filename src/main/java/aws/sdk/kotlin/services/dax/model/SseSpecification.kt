/*
 * Holds a single nullable Boolean for the encryption setting, built through a Builder lambda.
 * Null, true and false are three distinct states here.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The settings for server-side encryption of a new cluster. */
class SseSpecification private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): SseSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SseSpecification(")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): Int {
        // Null hashes to 0, true to 1231 and false to 1237, the standard Boolean hash values.
        var result = enabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SseSpecification

        // Null and false are not equal, so leaving enabled unset differs from setting it to false.
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Rebuilds from a builder seeded with enabled, for example copy { enabled = true }.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SseSpecification = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SseSpecification) : this() {
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): SseSpecification = SseSpecification(this)

        internal fun correctErrors(): Builder = this
    }
}

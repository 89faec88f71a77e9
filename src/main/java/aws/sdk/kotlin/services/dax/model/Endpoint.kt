/*
 * Immutable value holding an endpoint's address, port and url, and used as a field of Node. It is
 * built only through the Builder, via invoke or copy. It is compared field by field, so Node's own
 * equals and hashCode depend on these three values.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The address, port and URL of a cluster or node endpoint. */
class Endpoint private constructor(builder: Builder) {
    public val address: String? = builder.address
    /**
     * This field is nullable, so an absent port is distinct from 0 both in equals and in toString,
     * which prints port=null.
     */
    public val port: Int? = builder.port
    public val url: String? = builder.url

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Endpoint(")
        append("address=$address,")
        append("port=$port,")
        append("url=$url")
        append(")")
    }

    /**
     * For address = null, port = 10 and url = null the steps give 0, then 31 * 0 + 10 = 10, then
     * 31 * 10 + 0 = 310.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Endpoint

        if (address != other.address) return false
        if (port != other.port) return false
        if (url != other.url) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Endpoint = Builder(this).apply(block).build()
    @SdkDsl
    class Builder {
        public var address: String? = null
        public var port: Int? = null
        public var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Endpoint) : this() {
            this.address = x.address
            this.port = x.port
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder = this
    }
}

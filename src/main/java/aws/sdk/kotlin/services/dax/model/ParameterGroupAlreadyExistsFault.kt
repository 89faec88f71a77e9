/*
 * Represents a service error that a caller assembles by running a lambda against a fresh Builder.
 * The builder's message, which may be null, goes straight to the DaxException constructor.
 */
package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.SdkDsl

class ParameterGroupAlreadyExistsFault private constructor(builder: Builder) : DaxException(builder.message) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterGroupAlreadyExistsFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterGroupAlreadyExistsFault = ParameterGroupAlreadyExistsFault(this)

        /**
         * Returns the same builder untouched.
         */
        internal fun correctErrors(): Builder = this
    }
}

// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime

/** Marks the model builders' DSL scope. */
@DslMarker
annotation class SdkDsl

/**
 * Base of the service's exceptions. The protocol layer fills in what the service said about the
 * failure.
 */
open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var statusCode: Int? = null
}

package aws.sdk.kotlin.services.dax.model

import aws.smithy.kotlin.runtime.ServiceException

/** Base class of every error the DAX service returns. */
open class DaxException : ServiceException {
    /**
     * The three constructors mirror ServiceException's, so a subclass fault can pass a message and
     * a cause, each possibly null.
     */
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

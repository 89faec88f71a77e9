package aws.sdk.kotlin.services.dax

/**
 * DAX API version
 */
internal const val ServiceApiVersion: String = "2017-04-19"

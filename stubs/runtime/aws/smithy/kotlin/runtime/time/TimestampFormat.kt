// Stand-in for the SDK runtime that this library imports: our own small replacement, written from
// the library's calls.
package aws.smithy.kotlin.runtime.time

/**
 * Only EPOCH_SECONDS is defined here, while the SDK's enum also has other timestamp formats.
 */
enum class TimestampFormat {
    /** A JSON number of seconds since the epoch, with a fraction when there are sub-seconds. */
    EPOCH_SECONDS,
}

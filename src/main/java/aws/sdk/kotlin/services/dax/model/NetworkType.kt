/*
 * Enum of three lower-case wire strings. fromValue needs an exact match, so "ipv4" gives IPV4
 * while "IPV4" throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.dax.model

enum class NetworkType(val value: String) {
    IPV4("ipv4"),
    IPV6("ipv6"),
    DUAL_STACK("dual_stack");

    companion object {
        fun fromValue(value: String): NetworkType = entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown NetworkType value: $value")
    }
}

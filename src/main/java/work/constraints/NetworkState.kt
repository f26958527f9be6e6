/*
 * An immutable snapshot of four network flags; toString labels them isConnected, isValidated,
 * isMetered and isNotRoaming rather than using the property names.
 */
package work.constraints

data class NetworkState(val connected: Boolean, val validated: Boolean, val metered: Boolean, val notRoaming: Boolean) {
    override fun toString(): String = buildString {
        append("NetworkState(isConnected=").append(connected)
        append(", isValidated=").append(validated)
        append(", isMetered=").append(metered)
        append(", isNotRoaming=").append(notRoaming).append(')')
    }
}

package ai.priledex.obfs.status

/**
 * Tells whether the device has a working network connection now.
 */
interface NetworkStatus {
    fun isConnected(): Boolean
}

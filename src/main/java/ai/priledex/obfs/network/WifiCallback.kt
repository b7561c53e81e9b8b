/*
 * Feeds Wi-Fi connectivity into a NetworkMonitor. onAvailable writes true and onLost or
 * onUnavailable write false to the monitor's wifiConnected flow, which the monitor combines into
 * its overall status.
 */
package ai.priledex.obfs.network

import android.net.ConnectivityManager
import android.net.Network

internal class WifiCallback(
    private val monitor: NetworkMonitor
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        monitor.wifiConnected.tryEmit(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.wifiConnected.tryEmit(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        monitor.wifiConnected.tryEmit(false)
    }
}

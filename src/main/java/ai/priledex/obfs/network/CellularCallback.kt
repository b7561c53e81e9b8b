/*
 * Feeds cellular connectivity into a NetworkMonitor. onAvailable writes true and onLost or
 * onUnavailable write false to the monitor's cellularConnected flow, which the monitor combines
 * into its overall status.
 */
package ai.priledex.obfs.network

import android.net.ConnectivityManager
import android.net.Network

internal class CellularCallback(
    private val monitor: NetworkMonitor
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        monitor.cellularConnected.tryEmit(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        monitor.cellularConnected.tryEmit(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        monitor.cellularConnected.tryEmit(false)
    }
}

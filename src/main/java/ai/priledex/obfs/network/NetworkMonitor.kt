/*
 * Tracks whether Wi-Fi or cellular is connected and answers isConnected from that. The constructor
 * seeds each transport flow from ConnectivityManager's current network info and registers
 * WifiCallback and CellularCallback to update those flows. It then combines both flows into
 * anyConnected, which is true when either transport is connected. All three flows keep only their
 * latest value, so isConnected reads the replay cache without suspending.
 */
package ai.priledex.obfs.network

import ai.priledex.flow.ResettableScope
import ai.priledex.flow.LaunchHelpers.collectFlowWithCallbacks
import ai.priledex.obfs.status.NetworkStatus
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine

class NetworkMonitor(context: Context) : NetworkStatus {
    /**
     * The safe cast leaves this null when the service is missing. Every use below is null-safe, so
     * both transport flows are then seeded with false and no callbacks are registered.
     */
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    val wifiConnected = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val cellularConnected = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    internal val anyConnected = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Before the combined collector has emitted, the cache is empty and this returns false.
     */
    override fun isConnected() =
        anyConnected.replayCache.firstOrNull() ?: false

    /**
     * Seeding both flows before collecting matters because combine emits only after each source
     * has a value; replay 1 hands those seeds to combine immediately.
     */
    init {
        val scope = ResettableScope(Dispatchers.Default)

        // Determine current status of wifi
        wifiConnected.tryEmit(connectivityManager?.allNetworkInfo?.let {
            // Only the first entry of type TYPE_WIFI is checked; no such entry gives false.
            it.firstOrNull { info -> info.type == ConnectivityManager.TYPE_WIFI }
        }?.isConnected ?: false)

        // Determine current status of cellular
        cellularConnected.tryEmit(connectivityManager?.allNetworkInfo?.let {
            it.firstOrNull { info -> info.type == ConnectivityManager.TYPE_MOBILE }
        }?.isConnected ?: false)

        // Monitor wifi status
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            WifiCallback(this)
        )

        // Monitor cellular status
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            CellularCallback(this)
        )

        // Consume wifi and cellular status to determine if either is available
        collectFlowWithCallbacks<Pair<Boolean, Boolean>>(
            scope = scope,
            flowProvider = {
                combine(wifiConnected, cellularConnected, ::Pair)
            },
            onEach = {
                anyConnected.tryEmit(it!!.first || it.second)
            }
        )
    }
}

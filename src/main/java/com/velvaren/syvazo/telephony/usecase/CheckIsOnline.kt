/*
 * Reports whether the active network can reach the internet, via the injected ConnectivityManager.
 */
package com.velvaren.syvazo.telephony.usecase

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.koin.core.annotation.Factory

@Factory
class CheckIsOnline(private val connectivityManager: ConnectivityManager) {

    fun isOnline(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val connection = connectivityManager.getNetworkCapabilities(network) ?: return false
        // A network counts only if it claims internet access and the system has validated it;
        // otherwise false.
        return connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}

package com.velvaren.syvazo.androidplatformnetwork

import android.util.Log
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger

/**
 * [NetworkPlatformLogger] on the Android log, under the "Network" tag.
 */
class AndroidNetworkPlatformLogger : NetworkPlatformLogger {
    override fun log(message: String) {
        Log.d(TAG, message)
    }

    override fun logError(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    private companion object {
        const val TAG = "Network"
    }
}

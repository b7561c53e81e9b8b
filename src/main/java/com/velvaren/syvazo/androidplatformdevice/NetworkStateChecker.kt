/*
 * Checks real internet reachability by requesting a fixed probe URL on the RxJava io scheduler and
 * counting only an empty 204 reply as success.
 */
package com.velvaren.syvazo.androidplatformdevice

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkStateChecker {

    private fun hasInternetAccess(): Boolean {
        return try {
            val urlConnection = openProbeConnection()
            try {
                // Both status 204 and zero length are required, so a reply carrying any body
                // counts as no access.
                urlConnection.responseCode == 204 &&
                        urlConnection.contentLength == 0
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * fromCallable is cold, so each subscription makes a new probe request.
     */
    internal fun checkInternetAsync(): Single<Boolean> =
        Single.fromCallable { hasInternetAccess() }
            .subscribeOn(Schedulers.io())

    @Throws(IOException::class)
    private fun openProbeConnection(): HttpURLConnection {

        val url = URL("http://clients3.google.com/generate_204")
        return url.openConnection() as HttpURLConnection
    }
}

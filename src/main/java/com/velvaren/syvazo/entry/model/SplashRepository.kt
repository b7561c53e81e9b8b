/*
 * Supplies the two startup configuration streams by wrapping network calls with
 * toResourceObservable. Both return Observable<*>, so GetAppInitialConfig casts the emitted values
 * to Resource and then to AppConfig and UserSessionConfig.
 */
package com.velvaren.syvazo.entry.model

import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.Observable

class SplashRepository(
    private val network: Network
) {

    fun getApplicationConfig(): Observable<*> {
        return network.fetchUserSettings().toResourceObservable()
    }

    fun getSessionConfig(): Observable<*> {
        return network.fetchWishlistCount().toResourceObservable()
    }
}

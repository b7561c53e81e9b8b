package com.velvaren.syvazo.feature.account.model

import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class MenuRepository(private val network: Network) {

    /**
     * Both streams wrap the network call as resource observables: items come from subscription
     * status, notifications from settings.
     */
    fun getMenuItems(): Observable<*> =
        network.fetchSubscriptionStatus().toResourceObservable()

    fun getMenuNotifications(): Observable<*> =
        network.fetchSettings().toResourceObservable()
}

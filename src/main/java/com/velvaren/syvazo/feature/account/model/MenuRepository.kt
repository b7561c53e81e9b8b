/*
 * Wraps two untyped Network calls as Observables of Resource. Each result is cast to its domain
 * type before toResourceObservable wraps it, and no scheduler is set here.
 */
package com.velvaren.syvazo.feature.account.model

import com.velvaren.syvazo.domain.menu.MenuLastOrder
import com.velvaren.syvazo.domain.review.PendingReviews
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class MenuRepository(private val network: Network) {

    /**
     * A value that is not a MenuLastOrder makes the cast in map throw, which RxJava delivers as an
     * error to toResourceObservable.
     */
    fun getMenuItems(): Observable<Resource<MenuLastOrder>> =
        network.fetchSubscriptionStatus().map { it as MenuLastOrder }.toResourceObservable()

    fun getMenuNotifications(): Observable<Resource<PendingReviews>> =
        network.fetchSettings().map { it as PendingReviews }.toResourceObservable()
}

package com.velvaren.syvazo.feature.account.model

import com.velvaren.syvazo.network.network.AccountNetwork
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Every call passes straight to AccountNetwork with no scheduler, so callers choose threads and
 * must know each result type, since it is star-projected.
 */
@Factory
class AccountRepository(private val network: AccountNetwork) {

    fun getAccountInfo(): Single<*> = network.getAccountInfo()

    fun getAccountSettings(): Single<*> = network.getAccountSettings()

    fun getAddresses(): Single<*> = network.getAddresses()

    fun getPersonalData(): Single<*> = network.getPersonalData()

    fun getPaymentCards(): Single<*> = network.getPaymentCards()

    fun getOrderHistory(): Single<*> = network.getOrderHistory()

    fun getWishlist(): Single<*> = network.getWishlist()

    fun getSubscriptions(): Single<*> = network.getSubscriptions()

}

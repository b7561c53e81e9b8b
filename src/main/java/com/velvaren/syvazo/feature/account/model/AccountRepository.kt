/*
 * Exposes account-screen data as RxJava Singles, each one a single-line delegation to the injected
 * AccountNetwork. Koin's @Factory creates a new instance per injection, and the only state it
 * holds is the network reference.
 */
package com.velvaren.syvazo.feature.account.model

import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsResult
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.domain.account.orders.AccountOrderDetailsResult
import com.velvaren.syvazo.domain.account.recommended.AccountRecommendedProducts
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.network.network.AccountNetwork
import io.reactivex.Single
import org.koin.core.annotation.Factory

/**
 * Every call passes straight to AccountNetwork with no scheduler, so callers choose threads.
 */
@Factory
class AccountRepository(private val network: AccountNetwork) {

    /**
     * Nothing here adds error handling or retries, so any error from the network Single reaches
     * the subscriber unchanged.
     */
    fun getAccountInfo(): Single<AccountPendingReviews> = network.getAccountInfo()

    fun getAccountSettings(): Single<FavouritesPreviewResult> = network.getAccountSettings()

    fun getAddresses(): Single<AccountAvailableFundsResult> = network.getAddresses()

    fun getPersonalData(): Single<AccountBenefitsResult> = network.getPersonalData()

    fun getPaymentCards(): Single<AccountOrderDetailsResult> = network.getPaymentCards()

    /**
     * Yields PremiumMessageBannerDetails, the only banner-related result this repository exposes;
     * the return type, not the method name, tells what each call delivers.
     */
    fun getOrderHistory(): Single<PremiumMessageBannerDetails> = network.getOrderHistory()

    fun getWishlist(): Single<AccountRecommendedProducts> = network.getWishlist()

    fun getSubscriptions(): Single<AccountSavings> = network.getSubscriptions()

}

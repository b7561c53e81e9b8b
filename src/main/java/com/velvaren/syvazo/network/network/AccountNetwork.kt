package com.velvaren.syvazo.network.network

import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsResult
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreviewResult
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsResult
import com.velvaren.syvazo.domain.account.orders.AccountOrderDetailsResult
import com.velvaren.syvazo.domain.account.recommended.AccountRecommendedProducts
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalDetails
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalRequest
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalResponse
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalRequest
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalResponse
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import io.reactivex.Single

/**
 * The account screen's sections and the account removal, under the names the account
 * repositories call: pending reviews (`getAccountInfo`), favourites (`getAccountSettings`),
 * available funds (`getAddresses`), benefits (`getPersonalData`), recent orders
 * (`getPaymentCards`), the premium banner (`getOrderHistory`), recommended products
 * (`getWishlist`) and savings (`getSubscriptions`). Sections that need a signed-in user answer
 * Inaccessible without a request for a guest.
 */
interface AccountNetwork {
    fun getAccountInfo(): Single<AccountPendingReviews>
    fun getAccountSettings(): Single<FavouritesPreviewResult>
    fun getAddresses(): Single<AccountAvailableFundsResult>
    fun getPersonalData(): Single<AccountBenefitsResult>
    fun getPaymentCards(): Single<AccountOrderDetailsResult>
    fun getOrderHistory(): Single<PremiumMessageBannerDetails>
    fun getWishlist(): Single<AccountRecommendedProducts>
    fun getSubscriptions(): Single<AccountSavings>
    fun retrieveRemovalDetails(): Single<AccountRemovalDetails>
    fun requestRemoval(request: AccountRemovalRequest): Single<AccountRemovalResponse>
    fun requestAutomaticRemoval(request: AutomaticAccountRemovalRequest): Single<AutomaticAccountRemovalResponse>

    /**
     * Sends the removal confirmation e-mail again; only success or failure matters.
     */
    fun retrieveRemovalStatus(): Single<*>
}

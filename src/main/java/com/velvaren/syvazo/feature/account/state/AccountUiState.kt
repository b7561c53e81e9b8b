/*
 * Holds the account screen's state as one immutable value with two variants, SignedIn and
 * SignedOut, which share the same nullable sections plus a toolbar and a refreshing flag. Each
 * with-method returns a copy with one field replaced and keeps the receiver's variant, so chained
 * updates never switch between signed-in and signed-out. Only SignedIn carries the premium flag
 * and the message banner.
 */
package com.velvaren.syvazo.feature.account.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitsSectionUiState
import com.velvaren.syvazo.feature.account.compose.favourites.FavouritesUiState
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsUiState
import com.velvaren.syvazo.feature.account.compose.orders.OrdersSectionUiState
import com.velvaren.syvazo.feature.account.compose.savings.SavingsSectionUiState
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewUiState
import com.velvaren.syvazo.recent.viewmodel.RecentItemsUiState
import com.velvaren.syvazo.ui.compose.banner.message.PremiumMessageBannerUiState

/**
 * Compose treats instances as unchanging after construction, so every update must go through copy
 * and produce a new object rather than mutating one.
 */
@Immutable
sealed interface AccountUiState {

    /**
     * Toolbar is the only member with no default in either variant, so every constructed state
     * must supply one.
     */
    val toolbar: AccountToolbarState
    /**
     * Every section defaults to null in both variants, so a freshly built state has no sections
     * until the matching with-method or copy sets them.
     */
    val orders: OrdersSectionUiState?
    val availableFunds: AvailableFundsUiState?
    val benefits: BenefitsSectionUiState?
    val recentItems: RecentItemsUiState?
    val pendingReviews: PendingProductsReviewUiState?
    val favourites: FavouritesUiState?
    val recommendedProducts: RecommendedProductsUiState?
    val savings: SavingsSectionUiState?
    val isRefreshing: Boolean

    /**
     * copy is generated per data class, not on the interface, so each with-method matches both
     * variants. Adding a third variant makes these when expressions non-exhaustive and fails
     * compilation until every method handles it.
     */
    fun withRecommendedProducts(
        recommendedProducts: RecommendedProductsUiState?,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(recommendedProducts = recommendedProducts)
            is SignedOut -> copy(recommendedProducts = recommendedProducts)
        }

    fun withSavings(
        savings: SavingsSectionUiState?,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(savings = savings)
            is SignedOut -> copy(savings = savings)
        }

    fun withAvailableFunds(
        availableFunds: AvailableFundsUiState?,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(availableFunds = availableFunds)
            is SignedOut -> copy(availableFunds = availableFunds)
        }

    fun withBenefits(
        benefits: BenefitsSectionUiState?,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(benefits = benefits)
            is SignedOut -> copy(benefits = benefits)
        }

    fun withFavourites(
        favourites: FavouritesUiState?,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(favourites = favourites)
            is SignedOut -> copy(favourites = favourites)
        }

    /**
     * Only the flag changes. Every section already present is kept, so refresh can be toggled
     * without clearing loaded content.
     */
    fun withRefreshing(
        isRefreshing: Boolean,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(isRefreshing = isRefreshing)
            is SignedOut -> copy(isRefreshing = isRefreshing)
        }

    /**
     * The parameter is non-null, so this method can set or replace a banner but never clear one.
     * Clearing needs copy on a SignedIn directly.
     */
    fun withMessageBanner(
        uiState: PremiumMessageBannerUiState,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(messageBanner = uiState)
            // Signed-out users have no premium banner, so the state is left as is.
            is SignedOut -> this
        }

    fun withOrders(
        orders: OrdersSectionUiState?,
    ): AccountUiState =
        when (this) {
            is SignedIn -> copy(orders = orders)
            is SignedOut -> copy(orders = orders)
        }

    /**
     * isPremium and messageBanner are not on the interface, so callers holding an AccountUiState
     * must cast to SignedIn to read them. isPremium has no with-method here.
     */
    data class SignedIn(
        override val toolbar: AccountToolbarState,
        override val orders: OrdersSectionUiState? = null,
        override val availableFunds: AvailableFundsUiState? = null,
        override val benefits: BenefitsSectionUiState? = null,
        override val recentItems: RecentItemsUiState? = null,
        override val pendingReviews: PendingProductsReviewUiState? = null,
        override val favourites: FavouritesUiState? = null,
        override val recommendedProducts: RecommendedProductsUiState? = null,
        override val savings: SavingsSectionUiState? = null,
        override val isRefreshing: Boolean = false,
        val isPremium: Boolean = false,
        val messageBanner: PremiumMessageBannerUiState? = null,
    ) : AccountUiState

    /**
     * Has no premium fields. Moving to SignedIn means constructing a new SignedIn, since no
     * with-method changes the variant.
     */
    data class SignedOut(
        override val toolbar: AccountToolbarState,
        override val orders: OrdersSectionUiState? = null,
        override val availableFunds: AvailableFundsUiState? = null,
        override val benefits: BenefitsSectionUiState? = null,
        override val recentItems: RecentItemsUiState? = null,
        override val pendingReviews: PendingProductsReviewUiState? = null,
        override val favourites: FavouritesUiState? = null,
        override val recommendedProducts: RecommendedProductsUiState? = null,
        override val savings: SavingsSectionUiState? = null,
        override val isRefreshing: Boolean = false,
    ) : AccountUiState

}

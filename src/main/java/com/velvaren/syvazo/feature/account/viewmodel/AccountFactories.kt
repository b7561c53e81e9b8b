/*
 * Gathers the account feature's eleven state factories into one holder, so a consumer takes a
 * single dependency and reaches each factory through a named property. Koin creates the holder
 * through the `@Factory` annotation, which gives each injection its own instance. Only the
 * signed-out state is assembled here. Every other state has to be composed by callers from the
 * exposed factories.
 */
package com.velvaren.syvazo.feature.account.viewmodel

import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductReviewsFactory
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.viewmodel.commands.AccountCommandsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountAvailableFundsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountBenefitsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountFavouritesPreviewFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountOrdersFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountPremiumBannerFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountSavingsFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountToolbarFactory
import com.velvaren.syvazo.feature.account.viewmodel.factory.AccountUiStateFactory
import com.velvaren.syvazo.recent.viewmodel.RecentItemsStateFactory

import org.koin.core.annotation.Factory

@Factory
class AccountFactories(
    val availableFunds: AccountAvailableFundsFactory,
    val benefits: AccountBenefitsFactory,
    val commands: AccountCommandsFactory,
    val favouritesPreview: AccountFavouritesPreviewFactory,
    val orders: AccountOrdersFactory,
    val pendingReviews: PendingProductReviewsFactory,
    val premiumBanner: AccountPremiumBannerFactory,
    val recentItems: RecentItemsStateFactory,
    val savings: AccountSavingsFactory,
    val toolbar: AccountToolbarFactory,
    val uiState: AccountUiStateFactory,
) {
    /**
     * Uses only the toolbar factory's default toolbar. The other ten factories are not consulted,
     * so nothing about orders, funds or favourites enters the signed-out state.
     */
    fun createSignedOutState(): AccountUiState =
        AccountUiState.SignedOut(
            toolbar = toolbar.defaultToolbar(),
        )
}

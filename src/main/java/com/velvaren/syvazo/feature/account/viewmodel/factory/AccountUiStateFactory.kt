/*
 * Creates the first signed-in account state: the default toolbar and a loading premium banner,
 * with orders and savings left null. The premium flag is read from the user state holder.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.ui.compose.banner.message.PremiumMessageBannerUiState
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
class AccountUiStateFactory(
    private val userStateHolder: UserStateHolder,
    private val toolbarFactory: AccountToolbarFactory,
) {

    fun buildState(): AccountUiState.SignedIn =
        AccountUiState.SignedIn(
            toolbar = toolbarFactory.defaultToolbar(),
            messageBanner = PremiumMessageBannerUiState.Loading,
            orders = null,
            savings = null,
            // A user with an active subscription is the premium one.
            isPremium = userStateHolder.isCurrentUserVerified(),
        )
}

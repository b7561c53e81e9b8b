/*
 * Builds the account screen's scrolling list by defining a lazy-list builder that adds a header
 * and then one section item per slice of AccountUiState, in a fixed order. Every click or retry
 * inside those items is turned into an AccountAction and sent through the single action callback.
 * The builder, a pull-to-refresh lambda, the refresh flag and the list state are then handed to
 * AccountListBody.
 */
package com.velvaren.syvazo.feature.account.compose.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.account.compose.orders.OrderStatusActions
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.view.AccountAction

/**
 * If the caller passes no listState, one is remembered here, so the scroll position survives
 * recomposition but stays internal to this composable.
 */
@Composable
fun AccountListContent(
    listState: LazyListState = rememberLazyListState(),
    state: AccountUiState,
    topOffset: Dp,
    action: (AccountAction) -> Unit,
) {
    // Pull-to-refresh only emits OnPullToRefresh. The spinner itself follows state.isRefreshing,
    // so it stays hidden until the state reports a refresh.
    val onRefresh = {
        action(AccountAction.OnPullToRefresh)
    }
    // Items are added in call order, which is their on-screen order. The header gets topOffset as
    // a raw dp float. Coupons get only a sign-in flag, which is true just for
    // AccountUiState.SignedIn. Favourites receive the whole action callback. Some events share one
    // action: orders header and show-all both send MoreOrdersClick, benefits header and show-all
    // both send MoreBenefitsClick, and pending-review details and header both send
    // OnProductPendingReviewClick.
    val onBuild: LazyListScope.() -> Unit = {
        accountHeaderItem(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            headerOffset = topOffset.value,
            action = action,
        )
        ordersSectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state.orders,
            onHeaderMoreClick = { action(AccountAction.MoreOrdersClick) },
            actions = OrderStatusActions(
                onDetailsClick = { action(AccountAction.OrderDetailsClick(it)) },
                onPrimaryButtonClick = { action(AccountAction.OrderPrimaryActionClick(it)) },
                onSecondaryButtonClick = { action(AccountAction.OrderSecondaryActionClick(it)) },
                onShowAllClick = { action(AccountAction.MoreOrdersClick) },
            )
        )
        availableFundsSectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state.availableFunds,
            onHeaderMoreClick = { action(AccountAction.MoreAvailableFundsClick) },
            onAddFundsClick = { action(AccountAction.AddFundsClick) },
            onPayWithFundsClick = { action(AccountAction.PayWithFundsClick) }
        )
        couponsSectionItem(
            modifier = Modifier.fillMaxWidth(),
            isSignedIn = state is AccountUiState.SignedIn,
            onHeaderMoreClick = { action(AccountAction.MoreCouponsClick) },
        )
        savingsSectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state.savings,
            onTooltipClick = { action(AccountAction.OnSavingsTooltipClick(it)) },
        )
        benefitsSectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state.benefits,
            onHeaderMoreClick = { action(AccountAction.MoreBenefitsClick) },
            onShowAllClick = { action(AccountAction.MoreBenefitsClick) },
            onBenefitClick = { action(AccountAction.BenefitClick(it)) },
        )
        pendingProductReviewsSectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state.pendingReviews,
            onDetailsClick = { action(AccountAction.OnProductPendingReviewClick) },
            onHeaderMoreClick = { action(AccountAction.OnProductPendingReviewClick) },
        )
        favouritesSectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state.favourites,
            action = action,
        )
        recentItemsSectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state.recentItems,
            onActionClick = { action(AccountAction.OnRequestClearRecentItems) },
            onItemClick = { action(AccountAction.OnRecentItemClick(it)) },
        )
        recommendedProductsSectionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            state = state.recommendedProducts,
            onRetry = { action(AccountAction.LoadRecommendedProducts) },
        )
    }

    // The body fills the available size, and this list receives the refresh flag and callback.
    AccountListBody(
        modifier = Modifier.fillMaxSize(),
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        listState = listState,
        content = onBuild,
    )
}

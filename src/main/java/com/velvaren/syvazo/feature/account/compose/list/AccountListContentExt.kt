/*
 * Builds the account screen's rows inside a lazy list, with one builder per section, each called
 * from a LazyColumn-style content lambda. Each builder emits at most one item. The sections backed
 * by a nullable UI state emit nothing when that state is null, coupons depend on the sign-in flag,
 * and the header is always added. The rows appear in the order the caller invokes these builders.
 * Every item uses one fixed string as both key and contentType, and these strings must stay
 * distinct across builders because a lazy list rejects duplicate keys at runtime.
 */
package com.velvaren.syvazo.feature.account.compose.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.feature.account.compose.RecommendedProductsSkeleton
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitsSection
import com.velvaren.syvazo.feature.account.compose.benefits.BenefitsSectionUiState
import com.velvaren.syvazo.feature.account.compose.coupons.CouponsSectionLoaded
import com.velvaren.syvazo.feature.account.compose.favourites.Favourites
import com.velvaren.syvazo.feature.account.compose.favourites.FavouritesUiState
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsSection
import com.velvaren.syvazo.feature.account.compose.funds.AvailableFundsUiState
import com.velvaren.syvazo.feature.account.compose.orders.OrderStatusActions
import com.velvaren.syvazo.feature.account.compose.orders.OrdersSection
import com.velvaren.syvazo.feature.account.compose.orders.OrdersSectionUiState
import com.velvaren.syvazo.feature.account.compose.savings.SavingsSection
import com.velvaren.syvazo.feature.account.compose.savings.SavingsSectionUiState
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewSection
import com.velvaren.syvazo.feature.account.compose.section.productrate.PendingProductsReviewUiState
import com.velvaren.syvazo.feature.account.compose.toolbar.AccountHeaderSection
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.feature.account.state.AccountUiState
import com.velvaren.syvazo.feature.account.view.AccountAction
import com.velvaren.syvazo.feature.account.state.RecommendedProductsUiState
import com.velvaren.syvazo.recent.view.RecentItemsSection
import com.velvaren.syvazo.recent.viewmodel.RecentItemsUiState
import com.velvaren.syvazo.ui.compose.product.slider.ProductSliderError
import com.velvaren.syvazo.ui.compose.tabsslider.components.TabsSliderBox

/**
 * This section has no null check, so the header row is added on every call. headerOffset is taken
 * as a dp count as it stands: 24f becomes 24.dp of top padding. A pixel value would therefore be
 * treated as dp.
 */
internal fun LazyListScope.accountHeaderItem(
    modifier: Modifier,
    state: AccountUiState,
    headerOffset: Float,
    action: (AccountAction) -> Unit,
) {
    // A fixed key keeps this row's identity across recompositions. When rows above or below appear
    // or vanish, the list can then keep its scroll position tied to the right item.
    item(key = "header", contentType = "header") {
        AccountHeaderSection(
            modifier = modifier,
            state = state,
            topPadding = headerOffset.dp,
            action = action,
        )
    }
}

internal fun LazyListScope.availableFundsSectionItem(
    modifier: Modifier,
    state: AvailableFundsUiState?,
    onHeaderMoreClick: () -> Unit,
    onAddFundsClick: () -> Unit,
    onPayWithFundsClick: () -> Unit,
) {
    // Returning before item() registers neither a row nor a key. The next section moves up instead
    // of leaving an empty slot.
    if (state == null) return

    item(key = "available_funds", contentType = "available_funds") {
        AvailableFundsSection(
            modifier = modifier,
            state = state,
            onHeaderMoreClick = onHeaderMoreClick,
            onAddFundsClick = onAddFundsClick,
            onPayWithFundsClick = onPayWithFundsClick,
        )
    }
}

internal fun LazyListScope.couponsSectionItem(
    modifier: Modifier,
    isSignedIn: Boolean,
    onHeaderMoreClick: () -> Unit,
) {
    // This section is gated by a Boolean rather than a state object. The builder gives
    // CouponsSectionLoaded no section data, only the modifier and the header callback.
    if (!isSignedIn) return

    item(key = "coupons", contentType = "coupons") {
        CouponsSectionLoaded(
            modifier = modifier,
            onHeaderMoreClick = onHeaderMoreClick,
        )
    }
}

internal fun LazyListScope.savingsSectionItem(
    modifier: Modifier,
    state: SavingsSectionUiState?,
    onTooltipClick: (TooltipActionDetails) -> Unit,
) {
    // A null savings state skips the row, and the tooltip callback is then never wired.
    if (state == null) return

    item(key = "savings", contentType = "savings") {
        SavingsSection(
            modifier = modifier,
            state = state,
            onTooltipClick = onTooltipClick,
        )
    }
}

internal fun LazyListScope.pendingProductReviewsSectionItem(
    modifier: Modifier,
    state: PendingProductsReviewUiState?,
    onHeaderMoreClick: () -> Unit,
    onDetailsClick: () -> Unit,
) {
    // With a null state, no review row exists, so neither the header nor the details callback can
    // fire.
    if (state == null) return

    item(key = "pending_products_review", contentType = "pending_products_review") {
        PendingProductsReviewSection(
            modifier = modifier,
            state = state,
            onHeaderMoreClick = onHeaderMoreClick,
            onDetailsClick = onDetailsClick,
        )
    }
}

internal fun LazyListScope.benefitsSectionItem(
    modifier: Modifier,
    state: BenefitsSectionUiState?,
    onHeaderMoreClick: () -> Unit,
    onShowAllClick: () -> Unit,
    onBenefitClick: (Destination) -> Unit,
) {
    // The three callbacks are forwarded as they are. Benefit taps hand their Destination straight
    // to the caller.
    if (state == null) return

    item(key = "benefits", contentType = "benefits") {
        BenefitsSection(
            modifier = modifier,
            state = state,
            onHeaderMoreClick = onHeaderMoreClick,
            onShowAllClick = onShowAllClick,
            onBenefitClick = onBenefitClick,
        )
    }
}

internal fun LazyListScope.favouritesSectionItem(
    modifier: Modifier,
    state: FavouritesUiState?,
    action: (AccountAction) -> Unit,
) {
    // Favourites receives the whole AccountAction dispatcher rather than separate lambdas, so its
    // events reach the same handler the header uses.
    if (state == null) return

    item(key = "favourites", contentType = "favourites") {
        Favourites(
            modifier = modifier,
            state = state,
            action = action,
        )
    }
}

internal fun LazyListScope.ordersSectionItem(
    modifier: Modifier,
    state: OrdersSectionUiState?,
    onHeaderMoreClick: () -> Unit,
    actions: OrderStatusActions,
) {
    // The OrderStatusActions bundle is passed through unchanged, so this builder adds no behaviour
    // of its own to order actions.
    if (state == null) return

    item(key = "orders", contentType = "orders") {
        OrdersSection(
            modifier = modifier,
            state = state,
            onHeaderMoreClick = onHeaderMoreClick,
            actions = actions,
        )
    }
}

internal fun LazyListScope.recommendedProductsSectionItem(
    modifier: Modifier,
    state: RecommendedProductsUiState?,
    onRetry: () -> Unit,
) {
    if (state == null) return

    item(key = "recommended_products", contentType = "recommended_products") {
        // The branch is chosen inside the item lambda, so all three states share one key and
        // contentType. Going from Error to Loading after a retry, for example, replaces the row's
        // content in place rather than removing and reinserting the row. Loaded passes the
        // slider's box, scroll memory and callbacks by position. Error routes its click to
        // onRetry.
        when (state) {
            is RecommendedProductsUiState.Loading -> RecommendedProductsSkeleton(modifier = modifier)
            is RecommendedProductsUiState.Loaded -> TabsSliderBox(
                modifier,
                state.sliderState.box,
                state.sliderState.scrollMemory,
                state.sliderState.callbacks,
            )
            is RecommendedProductsUiState.Error -> ProductSliderError(
                modifier = modifier,
                onClick = onRetry,
            )
        }
    }
}

internal fun LazyListScope.recentItemsSectionItem(
    modifier: Modifier,
    state: RecentItemsUiState?,
    onActionClick: () -> Unit,
    onItemClick: (ProductId) -> Unit,
) {
    if (state == null) return

    item(key = "recent_items", contentType = "recent_items") {
        RecentItemsSection(
            modifier = modifier.padding(bottom = 16.dp),
            state = state,
            onActionClick = onActionClick,
            onItemClick = onItemClick,
        )
    }
}

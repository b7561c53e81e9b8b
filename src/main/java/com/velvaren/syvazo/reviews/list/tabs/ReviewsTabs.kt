/*
 * Draws a two-tab reviews header, one tab for products and one for merchants, each with a title
 * and an optional count badge. ReviewsTabs keeps no selection of its own: a click only reports its
 * tab through onTabSelected, and the highlight moves only when the caller passes a state with a
 * new selectedTab. TabItem puts TabTitle and TabBadge inside the clickable row from TabContainer.
 */
package com.velvaren.syvazo.reviews.list.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTab
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTabUiState
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTabsUiState
import com.velvaren.syvazo.ui.compose.badge.BadgeNumber
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Both tabs get weight 1f, so each takes half the row whatever its title length, and a tab is
 * highlighted only when state.selectedTab equals its fixed enum value.
 */
@Composable
internal fun ReviewsTabs(
    modifier: Modifier = Modifier,
    state: ReviewsTabsUiState,
    onTabSelected: (selected: ReviewsTab) -> Unit,
) {
    Surface(color = VelvarenTheme.colors.surface) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            val selectProducts = { onTabSelected(ReviewsTab.PRODUCTS) }
            val selectMerchants = { onTabSelected(ReviewsTab.MERCHANTS) }
            TabItem(
                modifier = Modifier.weight(1f),
                tab = state.productsTab,
                selected = state.selectedTab == ReviewsTab.PRODUCTS,
                onClick = selectProducts,
            )
            TabItem(
                modifier = Modifier.weight(1f),
                tab = state.merchantsTab,
                selected = state.selectedTab == ReviewsTab.MERCHANTS,
                onClick = selectMerchants,
            )
        }
    }
}

@Composable
private fun TabItem(
    modifier: Modifier = Modifier,
    tab: ReviewsTabUiState,
    selected: Boolean,
    onClick: () -> Unit,
) {
    TabContainer(modifier = modifier, onClick = onClick) {
        TabTitle(tab.title, selected)
        TabBadge(tab.badge)
    }
}

/**
 * The 4dp spacer and the 20dp minimum box are laid out even when badge is null, so a title stays
 * in the same place whether or not a count is shown.
 */
@Composable
private fun TabBadge(badge: String?) {
    Spacer(modifier = Modifier.width(4.dp))
    Box(
        modifier = Modifier.sizeIn(minWidth = 20.dp, minHeight = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Without a badge the box stays empty and only reserves the space.
        if (badge == null) return
        BadgeNumber(numberText = badge)
    }
}

@Composable
private fun TabTitle(title: String, selected: Boolean) {
    // Only the colour depends on selection; the style is the same for both tabs.
    Text(
        text = title,
        color = if (selected) VelvarenTheme.colors.primary else VelvarenTheme.colors.onSurface,
        style = VelvarenTheme.typography.bodyMedium,
    )
}

@Composable
private fun TabContainer(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // rippleClickable comes before padding, so the touch target and ripple also cover the 12dp
    // vertical padding, and the caller's modifier, such as the weight, wraps everything.
    Row(
        modifier = modifier
            .rippleClickable(onClick = onClick)
            .padding(vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * The callback does nothing, so tapping a tab here never moves the highlight.
 */
@Composable
internal fun Preview(state: ReviewsTabsUiState) {
    VelvarenTheme {
        ReviewsTabs(
            state = state,
            onTabSelected = {},
        )
    }
}

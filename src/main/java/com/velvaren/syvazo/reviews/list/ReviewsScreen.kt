/*
 * Renders the reviews list screen. The public overload collects content state, tab state and
 * one-off events from ReviewsViewModel, sets the toolbar title, and routes each event to
 * ModuleNavigator. A stateless overload places the tabs above the content inside a themed Surface.
 * The content shows a product or merchant list, an empty placeholder or a skeleton, chosen by the
 * content state's subtype. The preview reuses the stateless overload with sample data.
 */
package com.velvaren.syvazo.reviews.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.reviews.ModuleNavigator
import com.velvaren.syvazo.reviews.list.content.MerchantReviewsList
import com.velvaren.syvazo.reviews.list.content.ProductReviewsList
import com.velvaren.syvazo.reviews.list.placeholder.ReviewsPlaceholder
import com.velvaren.syvazo.reviews.list.placeholder.state.ReviewsPlaceholderUiState
import com.velvaren.syvazo.reviews.list.preview.ReviewsScreenPreviewData
import com.velvaren.syvazo.reviews.list.skeleton.MerchantReviewsSkeleton
import com.velvaren.syvazo.reviews.list.skeleton.ProductReviewsSkeleton
import com.velvaren.syvazo.reviews.list.state.ReviewsContentUiState
import com.velvaren.syvazo.reviews.list.tabs.ReviewsTabs
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTab
import com.velvaren.syvazo.reviews.list.tabs.state.ReviewsTabsUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Stateful entry point that binds the view model's methods as callbacks and passes the collected
 * state down to the stateless overload.
 */
@Composable
internal fun ReviewsScreen(
    viewModel: ReviewsViewModel,
    panelViewModel: StandardToolbarViewModel,
    navigator: ModuleNavigator,
) {
    // Collection follows the lifecycle, so state stops updating while the screen is below its
    // active state. Reading .value during composition makes the UI recompose when a new value
    // arrives.
    val contentState = viewModel.contentStateFlow.collectAsStateWithLifecycle()
    val tabsState = viewModel.tabsStateFlow.collectAsStateWithLifecycle()
    // Sets the toolbar title when the screen enters composition.
    LaunchedEffect(Unit) {
        // The Unit key runs this once each time the screen enters composition, not on every
        // recomposition.
        panelViewModel.updateState(StandardToolbarState(title = ReviewsResources.Texts.getPlaceholderLabel()))
    }
    // Keyed on the flow instance, so collection restarts if a different flow is exposed. It is
    // cancelled when the screen leaves composition, so events emitted after that are not routed to
    // the navigator here.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is ReviewsEvent.OpenProductReviewDetails -> navigator.openProductReviewPaging(event.args)
                is ReviewsEvent.OpenMerchantReviewDetails -> navigator.openMerchantReviewPaging(event.args)
                is ReviewsEvent.OpenAppError -> navigator.showError(event.error)
            }
        }
    }
    // Only plain values and lambdas cross this call, which lets the preview drive the same layout
    // without a view model.
    ReviewsScreen(
        tabs = tabsState.value,
        content = contentState.value,
        onTabSelected = viewModel::selectTab,
        onProductReviewClick = viewModel::openProductReview,
        onMerchantReviewClick = viewModel::openMerchantReview,
    )
}

@Composable
private fun ReviewsScreen(
    tabs: ReviewsTabsUiState?,
    content: ReviewsContentUiState?,
    onTabSelected: (ReviewsTab) -> Unit,
    onProductReviewClick: (Int) -> Unit,
    onMerchantReviewClick: (Int) -> Unit,
) = Surface(color = VelvarenTheme.colors.surface) {
    // The tabs come first, so when there are no tabs the content moves up to the top.
    Column(modifier = Modifier.fillMaxWidth()) {
        ReviewsTabsOrEmpty(tabs, onTabSelected)
        ReviewsContent(content, onProductReviewClick, onMerchantReviewClick)
    }
}

@Composable
private fun ReviewsTabsOrEmpty(
    tabs: ReviewsTabsUiState?,
    onTabSelected: (ReviewsTab) -> Unit,
) {
    // A null tab state draws no tab row and reserves no space for it.
    if (tabs == null) return
    ReviewsTabs(state = tabs, onTabSelected = onTabSelected)
}

/**
 * A null state, or any subtype not matched below, falls through to else and draws nothing. Lists
 * and skeletons get 4dp of top padding, but placeholders do not.
 */
@Composable
private fun ReviewsContent(
    state: ReviewsContentUiState?,
    onProductReviewClick: (Int) -> Unit,
    onMerchantReviewClick: (Int) -> Unit,
) = when (state) {
    is ReviewsContentUiState.ProductReviews -> ProductReviewsList(
        modifier = Modifier.padding(top = 4.dp),
        state = state,
        onItemClick = onProductReviewClick
    )
    is ReviewsContentUiState.MerchantReviews -> MerchantReviewsList(
        modifier = Modifier.padding(top = 4.dp),
        state = state,
        onItemClick = onMerchantReviewClick
    )
    is ReviewsContentUiState.ProductReviewsEmpty -> ReviewsPlaceholder(
        state = ReviewsPlaceholderUiState.Products,
    )
    is ReviewsContentUiState.MerchantReviewsEmpty -> ReviewsPlaceholder(
        state = ReviewsPlaceholderUiState.Merchants,
    )
    is ReviewsContentUiState.ProductReviewsSkeleton -> ProductReviewsSkeleton(
        modifier = Modifier.padding(top = 4.dp),
    )
    is ReviewsContentUiState.MerchantReviewsSkeleton -> MerchantReviewsSkeleton(
        modifier = Modifier.padding(top = 4.dp),
    )
    else -> Unit
}

/**
 * Callbacks are no-ops, so tab and item clicks in the preview change nothing.
 */
@Preview
@Composable
private fun Preview(
    previewData: ReviewsScreenPreviewData,
) = ReviewsScreen(
    tabs = previewData.tabs,
    content = previewData.content,
    onTabSelected = {},
    onProductReviewClick = {},
    onMerchantReviewClick = {},
)

/*
 * Shows a bottom sheet that lists delivery methods grouped into categories, with tabs and a
 * horizontal pager over the same category list. The screen reads UI state from a Koin-provided
 * view model and routes every user event back to it as an action. Switching tabs is driven by
 * state: a tab click sends an action, and the pager animates only when the resulting state changes
 * its category index. Loading, success and error states each swap in their own content under a
 * shared header.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.view

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.AvailableDeliveryMethodsError
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.AvailableDeliveryMethodsLoader
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.page.AvailableDeliveryMethodsPageContent
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.tab.AvailableDeliveryMethodsTabContent
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.AvailableDeliveryInfoState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.AvailableDeliveryInfoUiState
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryInfoViewModel
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.viewmodel.AvailableDeliveryMethodsAction
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.sheet.MorphingBottomSheetSurface
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Entry point. The view model is resolved through Koin unless one is passed in, and offset is
 * forwarded unchanged to the morphing sheet surface.
 */
@Composable
fun AvailableDeliveryMethodsScreen(
    modifier: Modifier = Modifier,
    model: AvailableDeliveryInfoViewModel = koinViewModel(),
    offset: Float,
) {
    val state = model.uiState.collectAsStateWithLifecycle()
    val connection = rememberNestedScrollInteropConnection()
    // The pager starts on the coerced index, and its page-count lambda reads the current state, so
    // the count follows the categories list as it changes.
    val pagerState = rememberPagerState(initialPage = state.value.coercedCategoryIndex) {
        state.value.categories.size
    }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.onAction(AvailableDeliveryMethodsAction.OnScreenCreated)
    }
    // This restarts whenever either index changes. The pager scrolls only if shouldSwitchToPage
    // reports that its current page differs from what the state wants.
    LaunchedEffect(state.value.coercedCategoryIndex, state.value.selectedCategoryIndex) {
        if (state.value.shouldSwitchToPage(pagerState.currentPage)) {
            pagerState.animateScrollToPage(page = state.value.coercedCategoryIndex)
        }
    }

    // The nested-scroll interop connection passes the sheet content's scroll deltas to an
    // enclosing View-based scroll parent.
    MorphingBottomSheetSurface(
        modifier = modifier.nestedScroll(connection),
        offset = offset,
        content = {
            AvailableDeliveryMethodsContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(VelvarenTheme.colors.background),
                state = pagerState,
                uiState = state.value,
                onAction = model::onAction,
            )
        }
    )
}

@Composable
private fun AvailableDeliveryMethodsContent(
    modifier: Modifier = Modifier,
    state: PagerState,
    uiState: AvailableDeliveryInfoUiState,
    onAction: (AvailableDeliveryMethodsAction) -> Unit = {},
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        HeaderNavigation(
            title = AvailableDeliveryMethodsResource.Texts.deliveryFrom(uiState.merchantName),
            onBackClick = { onAction(AvailableDeliveryMethodsAction.Dismiss) }
        )
        // The when covers all three AvailableDeliveryInfoState values, so the header stays visible
        // while the body below it changes.
        when (uiState.state) {
            AvailableDeliveryInfoState.LOADING -> AvailableDeliveryMethodsLoader()
            AvailableDeliveryInfoState.SUCCESS -> AvailableDeliveryMethodsLoaded(
                state = state,
                uiState = uiState,
                onAction = onAction,
            )
            AvailableDeliveryInfoState.ERROR -> AvailableDeliveryMethodsError(
                modifier = Modifier.fillMaxSize(),
                onRetry = { onAction(AvailableDeliveryMethodsAction.Retry) },
            )
        }
    }
}

/**
 * Tabs and pager share one category list. The selected tab comes from uiState rather than from the
 * pager's current page.
 */
@Composable
private fun AvailableDeliveryMethodsLoaded(
    modifier: Modifier = Modifier,
    state: PagerState,
    uiState: AvailableDeliveryInfoUiState,
    onAction: (AvailableDeliveryMethodsAction) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(VelvarenTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A tab click only sends TabClicked. The pager moves later, through the LaunchedEffect in
        // the screen, once the view model updates the index.
        AvailableDeliveryMethodsTabContent(
            categories = uiState.categories,
            selectedIndex = uiState.coercedCategoryIndex,
            onTabClick = {
                onAction(AvailableDeliveryMethodsAction.TabClicked(index = it))
            }
        )
        // Providing null as the overscroll factory turns off the overscroll effect for the pager.
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            HorizontalPager(
                state = state,
                modifier = Modifier.weight(1f),
            ) { page ->
                val currentCategory = uiState.categories.getOrNull(page) ?: return@HorizontalPager
                AvailableDeliveryMethodsPageContent(
                    modifier = Modifier.fillMaxSize(),
                    method = currentCategory,
                )
            }
        }
    }
}

/**
 * The preview uses the state's default values apart from the merchant name. onAction keeps its
 * no-op default, so clicks in the preview have no effect.
 */
@Preview
@Composable
private fun Preview(
    uiState: AvailableDeliveryInfoUiState = AvailableDeliveryInfoUiState(merchantName = ""),
) {
    val modifier = Modifier.fillMaxWidth()
    val state = rememberPagerState { uiState.categories.size }
    AvailableDeliveryMethodsContent(
        modifier = modifier,
        state = state,
        uiState = uiState,
    )
}

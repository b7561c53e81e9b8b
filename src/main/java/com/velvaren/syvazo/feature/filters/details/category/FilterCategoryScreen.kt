/*
 * Shows a filter category picker inside a morphing bottom sheet, driven by a view model's UI state
 * and one-shot events. FilterCategoryScreen collects that state and passes every user gesture to
 * model.onAction as a FilterCategoryAction. The view model answers either with new state or with a
 * FilterCategoryEvent, which the screen maps onto one of its close callbacks. CategorySheetScreen
 * stacks an animated header, the content area and a sticky apply/clear section, while
 * CategoryContent switches between loading, error and loaded views with a direction-aware
 * transition.
 */
package com.velvaren.syvazo.feature.filters.details.category

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvaren.syvazo.common.platform.rememberNestedScrollKeyboardConnection
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.feature.filters.components.sheet.InfoIcon
import com.velvaren.syvazo.feature.filters.components.sticky.FiltersStickySection
import com.velvaren.syvazo.feature.filters.details.category.model.FilterCategoryAction
import com.velvaren.syvazo.feature.filters.details.category.model.FilterCategoryEvent
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryContentState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryHeaderUiState
import com.velvaren.syvazo.feature.filters.details.category.state.FilterCategoryUiState
import com.velvaren.syvazo.ui.compose.header.navigation.HeaderNavigation
import com.velvaren.syvazo.ui.compose.loader.OverlayLoader
import com.velvaren.syvazo.ui.compose.sheet.bottomGradient
import com.velvaren.syvazo.ui.compose.sheet.directionalTransition
import com.velvaren.syvazo.ui.compose.sheet.fadeTransition
import com.velvaren.syvazo.ui.compose.sheet.MorphingBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.topGradient
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun FilterCategoryScreen(
    modifier: Modifier = Modifier,
    sheetOffset: Float = 0f,
    model: FilterCategoryViewModel = koinViewModel(),
    onCloseForInfo: (FilterSectionId) -> Unit,
    onCloseForCategory: () -> Unit,
    onCloseWithSelectedCategory: (FilterCategoryEvent.CloseWithSelectedCategory) -> Unit,
    onDismiss: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // emitted in the background is picked up on return rather than recomposed while hidden.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Created once per screen and passed down to the error view, which scrolls with it.
    val scrollState = rememberScrollState()

    // Both connections are chained onto the sheet surface below, so nested scroll deltas from the
    // sheet's content pass through them as well as through the sheet.
    val connection = rememberNestedScrollInteropConnection()
    val keyboardConnection = rememberNestedScrollKeyboardConnection()

    // The back key is never handled locally: the view model receives BackPress and decides whether
    // to step up a level or emit a close event.
    BackHandler { model.onAction(FilterCategoryAction.BackPress) }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different events flow. Each event type handled here ends in exactly one of the caller's
    // callbacks, and only CloseWithSelectedCategory passes the whole event through.
    LaunchedEffect(model.events) {
        model.events.collect { event ->
            when (event) {
                is FilterCategoryEvent.CloseWithoutResult -> onDismiss()
                is FilterCategoryEvent.CloseForInfo -> onCloseForInfo(event.sectionId)
                is FilterCategoryEvent.CloseForCategory -> onCloseForCategory()
                is FilterCategoryEvent.CloseWithSelectedCategory -> onCloseWithSelectedCategory(event)
            }
        }
    }

    // sheetOffset comes straight from the caller and defaults to 0f; the inner content gets its
    // own fresh modifier rather than the caller's.
    MorphingBottomSheetSurface(
        modifier = modifier.then(
            Modifier
                .nestedScroll(connection)
                .nestedScroll(keyboardConnection)
        ),
        offset = sheetOffset,
    ) {
        CategorySheetScreen(
            modifier = Modifier
                .fillMaxWidth(),
            state = state,
            onAction = model::onAction,
            scrollState = scrollState,
        )
    }
}

@Composable
private fun AnimatedHeaderNavigation(
    modifier: Modifier = Modifier,
    header: FilterCategoryHeaderUiState,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onInfo: () -> Unit,
) {
    // The fade runs whenever the new header is not equal to the previous one, so a change to any
    // header field animates.
    AnimatedContent(
        label = "HeaderTransition",
        targetState = header,
        transitionSpec = {
            fadeTransition()
        },
    ) { target ->
        HeaderNavigation(
            title = target.title,
            subtitle = target.subtitle,
            subtitleOverflow = TextOverflow.Ellipsis,
            additionalAction = if (target.showInfoButton) {
                {
                    InfoIcon(onClick = onInfo)
                }
            } else {
                null
            },
            onBackClick = if (target.canGoBack) onBack else null,
            onCloseClick = onClose,
            modifier = modifier,
        )
    }
}

@Composable
private fun CategoryContent(
    modifier: Modifier = Modifier,
    state: FilterCategoryUiState,
    onCategoryClick: (FilterId) -> Unit,
    onRetry: () -> Unit = {},
    scrollState: ScrollState,
) {
    Box(modifier = modifier) {
        // The slide direction is computed from the previous and the new state. contentKey limits
        // animations to depthLabel changes, so a LOADING to LOADED switch at the same depth
        // recomposes in place without sliding.
        AnimatedContent(
            targetState = state,
            transitionSpec = {
                directionalTransition(
                    direction = initialState.getNavigationDirection(targetState),
                )
            },
            label = "ContentTransition",
            contentKey = { it.depthLabel },
        ) { targetState ->
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                when (targetState.state) {
                    FilterCategoryContentState.LOADING -> OverlayLoader(Modifier.fillMaxSize())
                    // The error view reuses the screen-level scrollState, so its scroll position
                    // is not reset when moving between depths.
                    FilterCategoryContentState.ERROR -> FilterCategoryError(
                        modifier = Modifier.fillMaxSize(),
                        onRetryClick = onRetry,
                        state = scrollState,
                    )
                    FilterCategoryContentState.LOADED -> {
                        // Remembered inside the LOADED branch, so each time a loaded list enters
                        // composition it starts scrolled to the top, and leaving the branch
                        // discards the state.
                        val listState = rememberLazyListState()
                        FilterCategories(
                            categories = targetState.categories,
                            onClick = onCategoryClick,
                            modifier = Modifier.fillMaxSize(),
                            listState = listState,
                        )
                        // The gradients follow the list's listState. The top one shows only when
                        // content can scroll back, and the bottom one only when it can scroll
                        // forward.
                        topGradient(listState.canScrollBackward)
                        bottomGradient(listState.canScrollForward)
                    }
                }
            }
        }
    }
}

@Composable
private fun CategorySheetScreen(
    modifier: Modifier = Modifier,
    state: FilterCategoryUiState,
    onAction: (FilterCategoryAction) -> Unit,
    scrollState: ScrollState = rememberScrollState(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed top gap above the header.
        Spacer(Modifier.height(8.dp))

        AnimatedHeaderNavigation(
            header = state.header,
            onClose = { onAction(FilterCategoryAction.CloseClick) },
            onBack = { onAction(FilterCategoryAction.NavigateBack) },
            onInfo = { onAction(FilterCategoryAction.InfoClick) },
            modifier = Modifier.fillMaxWidth(),
        )

        // weight(1f) gives the content all height left between the header and the sticky section,
        // which keeps the sticky section pinned at the bottom of the column.
        CategoryContent(
            state = state,
            onCategoryClick = { categoryId ->
                onAction(FilterCategoryAction.CategoryClick(categoryId))
            },
            onRetry = { onAction(FilterCategoryAction.RetryClick) },
            scrollState = scrollState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )

        // Apply and clear are sent as actions like every other gesture; the resulting close or
        // state change comes back through the view model.
        FiltersStickySection(
            state = state.stickySection,
            onApplyClick = { onAction(FilterCategoryAction.ApplyCategory) },
            onClearClick = { onAction(FilterCategoryAction.ClearClick) },
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    // Uses the default UI state and the default scroll state, so the preview shows whatever
    // content state those defaults select, without a view model.
    val state = FilterCategoryUiState()
    VelvarenTheme {
        Surface(
            color = VelvarenTheme.colors.background,
        ) {
            CategorySheetScreen(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                onAction = {},
            )
        }
    }
}

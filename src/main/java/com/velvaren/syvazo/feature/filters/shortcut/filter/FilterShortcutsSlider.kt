/*
 * Renders a horizontal filter-shortcut bar: while loading, a skeleton sticky chip and five
 * skeleton chips in a padded row; with content, a fixed sticky icon chip followed by a scrollable
 * row of shortcut chips. The content path runs through a SubcomposeLayout that first subcomposes
 * and measures throwaway copies of the sticky chip and every shortcut only to learn the tallest
 * height. It then composes the real sticky chip and LazyRow at that height and places them side by
 * side. Section clicks are widened on the way down so the caller also receives the items the
 * shared LazyListState currently shows.
 */
package com.velvaren.syvazo.feature.filters.shortcut.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.feature.filters.main.model.state.ItemToScrollUiState
import com.velvaren.syvazo.feature.filters.main.scroll.VisibleItemsProvider
import com.velvaren.syvazo.feature.filters.shortcut.components.FilterShortcutChip
import com.velvaren.syvazo.feature.filters.shortcut.components.FilterShortcutIconChip
import com.velvaren.syvazo.feature.filters.shortcut.components.FilterShortcutText
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutUiState
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsDefaults
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.FilterShortcutsSliderUiState
import com.velvaren.syvazo.feature.filters.shortcut.filter.state.SectionType
import com.velvaren.syvazo.feature.filters.shortcut.filter.values.FilterShortcutResources
import com.velvaren.syvazo.ui.compose.chip.ChipSkeleton
import com.velvaren.syvazo.ui.compose.skeleton.skeletonView

/**
 * The state selects between the skeleton row and the measured content layout; lazyListState is
 * shared between the LazyRow and the VisibleItemsProvider, so a caller-supplied state controls
 * both the scroll position and what gets reported on section clicks.
 */
@Composable
internal fun filterShortcutsSlider(
    modifier: Modifier = Modifier,
    state: FilterShortcutsSliderUiState,
    lazyListState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onStickyItemClick: () -> Unit,
    onOpenMoreFiltersClick: () -> Unit,
    onSectionClick: (FilterShortcutUiState.Section, SectionType, List<ItemToScrollUiState>) -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    // Keyed on lazyListState, so a new provider is built only when a different list state is
    // passed in; with the same state, the provider survives recompositions.
    val visibleItemsProvider = remember(lazyListState) {
        VisibleItemsProvider(lazyListState)
    }
    // Start and end are resolved against the layout direction, so in RTL start becomes the right
    // side; top and bottom go on the outer Box, while start and end go to the inner rows.
    val startPadding = contentPadding.calculateStartPadding(layoutDirection)
    val endPadding = contentPadding.calculateEndPadding(layoutDirection)
    val topPadding = contentPadding.calculateTopPadding()
    val bottomPadding = contentPadding.calculateBottomPadding()
    val itemSpacing = FilterShortcutsDefaults.itemSpacing

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .padding(bottom = bottomPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        when (state) {
            is FilterShortcutsSliderUiState.Loading -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = startPadding)
                        .padding(end = endPadding),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                ) {
                    loadingStickyItem()
                    loadingContent(itemSpacing)
                }
            }

            is FilterShortcutsSliderUiState.Content -> {
                // Adapts the three-argument callback to the two-argument form shortcutItem
                // expects; visibleItems is read when a chip is clicked, not when the lambda is
                // built, so the list reflects the scroll position at click time.
                val derivedSectionClickHandler = remember(visibleItemsProvider, onSectionClick) {
                    { section: FilterShortcutUiState.Section, sectionType: SectionType ->
                        onSectionClick(
                            section,
                            sectionType,
                            visibleItemsProvider.visibleItems,
                        )
                    }
                }
                contentWithUniformHeight(
                    content = state,
                    state = lazyListState,
                    onStickyItemClick = onStickyItemClick,
                    onOpenMoreFiltersClick = onOpenMoreFiltersClick,
                    onSectionClick = derivedSectionClickHandler,
                    startPadding = startPadding,
                    endPadding = endPadding,
                    itemSpacing = itemSpacing,
                )
            }
        }
    }
}

@Composable
private fun contentWithUniformHeight(
    content: FilterShortcutsSliderUiState.Content,
    state: LazyListState,
    onStickyItemClick: () -> Unit,
    onOpenMoreFiltersClick: () -> Unit,
    onSectionClick: (FilterShortcutUiState.Section, SectionType) -> Unit,
    startPadding: Dp,
    endPadding: Dp,
    itemSpacing: Dp,
) {
    // The four steps must stay in this order: the height from step 1 feeds the modifiers composed
    // in steps 2 and 3, and the sticky width from step 2 bounds the width given to step 3.
    SubcomposeLayout { constraints ->

        // There are two slots ↓ ↓ ↓ ↓ ↓
        // [sticky-item][Shortcuts...]

        // 1. Establish uniform height
        // Compose elements and establish the height
        val initialSticky = measureInitialSticky(constraints)
        val initialStickyHeight = initialSticky.height
        // With an empty shortcut list maxOfOrNull yields null, so this falls back to 0 and the
        // sticky chip alone sets the uniform height.
        val initialShortcutsHeight = measureInitialShortcuts(content.shortcuts, constraints)
            .maxOfOrNull {
                it.height
            } ?: 0

        // biggest element
        val uniformHeightPx = maxOf(initialShortcutsHeight, initialStickyHeight)
        // toDp uses this layout's density, so the Dp handed to height() converts back to the same
        // pixel count.
        val uniformHeightDp = uniformHeightPx.toDp()

        // 2. Now compose sticky item with uniform height
        // There are two slots ↓ ↓ ↓ ↓ ↓
        // [sticky-item][content..................]
        val stickyMeasurableToPlace = prepareSubcompose("sticky_to_place") {
            // Start padding and itemSpacing sit inside this chip's modifier, so its measured width
            // already includes the leading content padding and the gap before the first shortcut;
            // that is why the LazyRow gets only end padding.
            FilterShortcutIconChip(
                modifier = Modifier
                    .height(uniformHeightDp)
                    .padding(start = startPadding)
                    .padding(end = itemSpacing),
                contentDescription = FilterShortcutResources.Texts.stickyItemContentDescription(),
                painter = FilterShortcutResources.Painters.sliderHorizontal(),
                onClick = onStickyItemClick,
            )
        }
        // Measured with the full incoming constraints; its resulting width is reserved on the
        // leading side for the content step.
        val stickyPlaceable = measureChild(
            measurable = stickyMeasurableToPlace,
            constraints = constraints,
        )

        // 3. Compose content based on sticky item
        val contentMeasurableToPlace = prepareSubcompose("shortcuts_to_place") {
            @Suppress("CallingSubcompositionInComposition")
            LazyRow(
                state = state,
                contentPadding = PaddingValues(
                    end = endPadding,
                ),
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Keys keep item state attached to the same shortcut when the list changes, and
                // the content type lets LazyRow reuse compositions between shortcuts of the same
                // type.
                items(
                    items = content.shortcuts,
                    key = { shortcut -> shortcut.key },
                    contentType = { shortcut -> shortcut.type.name },
                ) { shortcut ->
                    shortcutItem(
                        modifier = Modifier.height(uniformHeightDp),
                        state = shortcut,
                        onClick = onOpenMoreFiltersClick,
                        onSectionClick = onSectionClick,
                    )
                }
            }
        }

        // The row may use only the width left after the sticky chip: with maxWidth 1080 px and a
        // 120 px sticky chip, the LazyRow gets at most 960 px and never overlaps the chip.
        val contentPlaceable = measureChild(
            measurable = contentMeasurableToPlace,
            constraints = constraints.copy(
                maxWidth = constraints.maxWidth - stickyPlaceable.width,
            ),
        )

        // 4. Place sticky item and content next to each-other
        layout(
            width = constraints.maxWidth,
            height = uniformHeightPx,
        ) {
            // placeRelative mirrors x in RTL, so the sticky chip lands at the right edge and the
            // row to its left without separate handling.
            stickyPlaceable.placeRelative(x = 0, y = 0)

            contentPlaceable.placeRelative(
                x = stickyPlaceable.width,
                y = 0,
            )
        }
    }
}

@Composable
private fun loadingStickyItem() {
    // Skeleton placeholder standing in for the sticky chip; the lambda argument from skeletonView
    // is passed straight to ChipSkeleton.
    skeletonView {
        ChipSkeleton(Modifier, it)
    }
}

/**
 * The width parameter is used as the gap between placeholders, not as a chip size; the caller
 * passes itemSpacing.
 */
@Suppress("ModifierHeightCheck", "ModifierWidthCheck")
@Composable
private fun loadingContent(width: Dp) {
    skeletonView { brush ->

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(width),
        ) {
            // Always draws five placeholder chips, however many shortcuts later arrive.
            repeat(5) {
                ChipSkeleton(Modifier, brush)
            }
        }
    }
}

@Composable
private fun shortcutItem(
    modifier: Modifier,
    state: FilterShortcutUiState,
    onClick: () -> Unit,
    onSectionClick: (FilterShortcutUiState.Section, SectionType) -> Unit,
) {
    // MoreFilters routes to the plain onClick callback, while a Section passes itself and its own
    // sectionType, so the caller need not look the type up.
    when (state) {
        is FilterShortcutUiState.MoreFilters -> {
            FilterShortcutText(
                modifier = modifier,
                text = state.label(),
                onClick = onClick,
            )
        }

        is FilterShortcutUiState.Section -> {
            FilterShortcutChip(
                modifier = modifier,
                text = state.name,
                badgeCounter = state.badgeCounter,
                onClick = {
                    onSectionClick(
                        state,
                        state.sectionType,
                    )
                },
            )
        }
    }
}

/**
 * Produces one Placeable per shortcut in a slot built from its key; these are only read for height
 * and never placed, so no-op click handlers suffice, and the bare Modifier gives each chip its
 * natural height.
 */
private fun SubcomposeMeasureScope.measureInitialShortcuts(
    list: List<FilterShortcutUiState>,
    constraints: Constraints,
): List<Placeable> {
    return list.map { shortcut ->
        @Suppress("CallingSubcompositionInComposition")
        val measurable = subcompose(FilterShortcutsDefaults.initialShortcutKey(shortcut.key)) {
            shortcutItem(modifier = Modifier, state = shortcut, onClick = {}, onSectionClick = { _, _ -> })
        }.first()
        measureChild(measurable, constraints)
    }
}

/**
 * Measures a copy of the sticky chip with the same painter as the real one but without its height
 * and padding modifiers, purely to get its natural height.
 */
private fun SubcomposeMeasureScope.measureInitialSticky(constraints: Constraints): Placeable {
    @Suppress("CallingSubcompositionInComposition")
    val measurable = subcompose(
        "initial_sticky",
        {
            FilterShortcutIconChip(
                contentDescription = "",
                painter = FilterShortcutResources.Painters.sliderHorizontal(),
                onClick = {},
            )
        },
    ).first()
    return measureChild(measurable, constraints)
}

/**
 * Thin wrapper over Measurable.measure; Compose allows each Measurable to be measured only once
 * per measure pass.
 */
private fun measureChild(
    measurable: Measurable,
    constraints: Constraints,
): Placeable = measurable.measure(constraints)

/**
 * Composes content into the named slot and returns its first measurable, so the slot content must
 * emit at least one layout or first() throws NoSuchElementException. Fixed slot ids let Compose
 * reuse the same composition on every measure pass.
 */
private fun SubcomposeMeasureScope.prepareSubcompose(
    slotId: String,
    content: @Composable () -> Unit,
): Measurable {
    @Suppress("CallingSubcompositionInComposition")
    return subcompose(slotId) { content() }.first()
}

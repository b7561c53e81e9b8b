/*
 * Lays out a row of tabs that together span the full available width, with each tab's share
 * proportional to its maximum intrinsic width. AdaptiveTabRow paints the background and hands
 * measurement to measureAdaptiveTabRow inside a SubcomposeLayout. That function subcomposes and
 * measures the tabs first, then converts their pixel widths into SimpleTabPosition entries in Dp.
 * Only after that does it subcompose the indicator with those positions, followed by the divider.
 * placeTabs then puts the tabs side by side from x = 0 and pins the divider and indicator to the
 * bottom edge.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.tab

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

@Composable
fun AdaptiveTabRow(
    modifier: Modifier = Modifier,
    color: Color,
    indicator: @Composable (List<SimpleTabPosition>) -> Unit,
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) {
    // The density is read here in composition because the measure lambda needs it to convert pixel
    // offsets into Dp for the indicator.
    val density = LocalDensity.current
    val backgroundModifier = modifier.background(color)

    // SubcomposeLayout is used because the indicator can only be composed once the tab widths are
    // known during measurement.
    SubcomposeLayout(modifier = backgroundModifier) { constraints ->
        measureAdaptiveTabRow(
            tabs = tabs,
            density = density,
            indicator = indicator,
            divider = divider,
            subcomposeScope = this,
            constraints = constraints
        )
    }
}

private fun measureAdaptiveTabRow(
    tabs: @Composable () -> Unit,
    density: Density,
    indicator: @Composable (List<SimpleTabPosition>) -> Unit,
    divider: @Composable () -> Unit,
    subcomposeScope: SubcomposeMeasureScope,
    constraints: Constraints
): MeasureResult {
    // Scale each tab's natural width so that the tabs together fill the row width.
    val tabMeasurables = subcomposeScope.subcompose("Tabs", tabs)
    // When the height is unbounded, 0 is passed as the height for the intrinsic width query.
    val maxHeight = if (constraints.hasBoundedHeight) constraints.maxHeight else 0
    // Every tab counts as at least 1 px, so a tab with zero natural width still gets a share and
    // the sum is never zero.
    val naturalWidths = tabMeasurables.map { it.maxIntrinsicWidth(maxHeight).coerceAtLeast(1) }
    // The floor of 1 also keeps the division below defined when there are no tabs.
    val totalNaturalWidth = naturalWidths.sum().coerceAtLeast(1)
    val rowWidth = constraints.maxWidth
    val scale = rowWidth.toFloat() / totalNaturalWidth
    // For example, with a row of 300 px and natural widths 70, 80 and 90 (total 240), the scale is
    // 1.25, giving 87.5, 100 and 112.5, which round to 88, 100 and 113 (sum 301).
    val widths = naturalWidths.map { (it * scale).roundToInt().coerceAtLeast(1) }.toMutableList()
    val assigned = widths.sum()
    val remainder = rowWidth - assigned
    if (widths.isNotEmpty()) {
        // The last tab absorbs the rounding difference, so the tabs sum exactly to the row width;
        // in the example the remainder is -1 and the last width becomes 112.
        widths[widths.lastIndex] = (widths.last() + remainder).coerceAtLeast(1)
    }

    val tabPlaceables = tabMeasurables.mapIndexed { index, measurable ->
        measurable.measure(
            Constraints(
                minWidth = widths[index],
                maxWidth = widths[index],
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight
            )
        )
    }
    // With no tabs, the row takes the minimum height from the constraints.
    val rowHeight = tabPlaceables.maxOfOrNull { it.height } ?: constraints.minHeight

    val positions = mutableListOf<SimpleTabPosition>()
    var currentLeft = 0
    // Each left offset is the running sum of the preceding widths, matching the x positions used
    // in placeTabs.
    tabPlaceables.indices.forEach { index ->
        val left = with(density) { currentLeft.toDp() }
        val width = with(density) { widths[index].toDp() }
        positions.add(SimpleTabPosition(left = left, width = width))
        currentLeft += widths[index]
    }

    val indicatorMeasurables = subcomposeScope.subcompose("Indicator") {
        indicator(positions)
    }
    val indicatorPlaceables = indicatorMeasurables.map { measurable ->
        measurable.measure(
            Constraints(
                minWidth = 0,
                minHeight = 0,
                maxWidth = constraints.maxWidth,
                maxHeight = constraints.maxHeight
            )
        )
    }

    val dividerMeasurables = subcomposeScope.subcompose("Divider") { divider() }
    val dividerPlaceables = dividerMeasurables.map { measurable ->
        measurable.measure(
            Constraints(
                minWidth = 0,
                minHeight = 0,
                maxWidth = constraints.maxWidth,
                maxHeight = constraints.maxHeight
            )
        )
    }

    return subcomposeScope.layout(rowWidth, rowHeight) {
        // Place tabs and divider first, then draw indicator last so it is always on top.
        placeTabs(
            tabPlaceables,
            dividerPlaceables,
            indicatorPlaceables,
            widths,
            rowHeight,
            this
        )
    }
}

private fun placeTabs(
    tabPlaceables: List<Placeable>,
    dividerPlaceables: List<Placeable>,
    indicatorPlaceables: List<Placeable>,
    widths: List<Int>,
    height: Int,
    scope: Placeable.PlacementScope
) {
    with(scope) {
        var x = 0
        tabPlaceables.forEachIndexed { index, placeable ->
            placeable.place(x, 0)
            x += widths[index]
        }
        dividerPlaceables.forEach { placeable ->
            placeable.place(0, height - placeable.height)
        }
        indicatorPlaceables.forEach { placeable ->
            placeable.place(0, height - placeable.height)
        }
    }
}

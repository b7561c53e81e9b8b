package com.velvaren.syvazo.ui.compose.item

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

/**
 * ItemButtonFlex is the Flexible [Composable] that realizes the trailing flexible control of items.
 *
 * @param modifier The [Modifier] to be applied to this layout node.
 * @param content The content to be displayed within the [Composable].
 */
@Composable
fun ItemButtonFlex(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // defaultMinSize only sets a floor, so a caller size wins, but an unsized trailing control
    // still keeps at least minTargetSize in both dimensions, and its content stays centered within
    // it.
    Box(
        modifier = modifier.defaultMinSize(
            minWidth = ItemExpandableDefaults.minTargetSize,
            minHeight = ItemExpandableDefaults.minTargetSize
        ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * ItemDynamicContent flexible [Composable] that realizes the flexible content of the item.
 *
 * @param modifier The [Modifier] to be applied to this layout node.
 * @param content The content to be displayed within the [Composable].
 */
@Composable
fun ItemDynamicContent(
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier.padding(
            vertical = ItemExpandableDefaults.iconPadding
        ),
        contentAlignment = Alignment.CenterStart,
    ) {
        content()
    }
}

/**
 * ItemExpandableContent is the container [Composable] that realizes the expandable content of the item.
 *
 * @param modifier The [Modifier] to be applied to this layout node.
 * @param content The content to be displayed within the [Composable].
 */
@Composable
fun ItemExpandableContent(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // The caller's modifier comes first, so any size or background it sets also covers the bottom
    // and horizontal padding added here.
    Box(
        modifier = modifier
            .padding(bottom = ItemExpandableDefaults.contentPadding)
            .padding(horizontal = ItemExpandableDefaults.contentSpacing),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * SemanticsPropertyReceiver modifier function to apply role to [ItemExpandable].
 *
 */
private fun SemanticsPropertyReceiver.applyButtonRole() {
     role = Role.Button
}

/**
 * SemanticsPropertyReceiver modifier function to apply role to [ItemHeader].
 *
 */
private fun SemanticsPropertyReceiver.applyHeaderRole() {
    role = Role.Button
}

/**
 * ItemContent is the container [Composable] that realizes the expandable content semantic content.
 *
 * @param modifier The [Modifier] to be applied to this layout node.
 * @param content The content to be displayed within the [Composable].
 */
@Composable
fun ItemContent(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Currently the same as the expandable content.
    ItemExpandableContent(modifier = modifier, content = content)
}

/**
 * ItemHeader is the container [Composable] responsing to handle pre content
 * and semantic & dynamic actions.
 *
 * @param modifier The [Modifier] including designated Density transforms.
 * @param state The target [ItemExpandableUiState] to be considered during processing.
 * @param painter The caller defined [Painter] asset, defaults to null.
 * @param tint The raw color value to be applied to the asset.
 * @param dynamicContent The optional [dynamicContent] target receiving [Composable].
 * @param buttonFlex The optional [buttonFlex] target receiving [Composable].
 */
@Composable
fun ItemHeader(
    modifier: Modifier = Modifier,
    state: ItemExpandableUiState,
    painter: Painter? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
    dynamicContent: (@Composable () -> Unit)? = null,
    buttonFlex: (@Composable (ItemExpandableUiState) -> Unit)? = null
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so the asset, dynamic content
    // and trailing control share one height and center against each other.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .semantics { applyHeaderRole() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With no painter, no asset is composed and no space is reserved for it.
        painter?.let {
            ItemExpandableAsset(
                modifier = Modifier,
                asset = painter,
                tint = Color(tint.toULong())
            )
        }
        // The weight takes all width left after the asset and the trailing control, which pushes
        // buttonFlex to the end edge. Without dynamicContent, buttonFlex sits right after the
        // asset because the row arranges from the start. The min height keeps the header at least
        // expandedHeight tall.
        dynamicContent?.let {
            ItemDynamicContent(
                modifier = Modifier
                    .sizeIn(minHeight = ItemExpandableDefaults.expandedHeight)
                    .weight(weight = 1f, fill = true),
                content = it
            )
        }
        // Flexible controller
        buttonFlex?.let {
            ItemButtonFlex(modifier = Modifier) {
                // The trailing control gets the current state, so it can reflect whether the item
                // is expanded.
                it(state)
            }
        }
    }
}

/**
 * ItemExpandable facilitates the main flexible behaviors per Item supported by the library in terms of
 * flexible UI options & semantic customization.
 *
 * @param state The [state] parameter, which is relating the current target state.
 * @param painter The [painter] parameter, which is the optional define [Painter] object to be used.
 * @param tint The raw color value applied to the asset.
 * @param dynamicContent The [dynamicContent] parameter, which is the optional define [Composable] object to be used.
 * @param buttonFlex The [buttonFlex] parameter, which is the optional define [Composable] function object to be used.
 * @param expandableContent The [Composable] body targeting to apply on expandable content.
 * @param colors The define [ItemExpandableColors] object to be applied, defaults to the implemented defaults.
 * @param onClick The callback invoked when the item is clicked.
 */
@Composable
fun ItemExpandable(
    modifier: Modifier = Modifier,
    state: ItemExpandableUiState,
    painter: Painter? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
    dynamicContent: (@Composable () -> Unit)? = null,
    buttonFlex: (@Composable (ItemExpandableUiState) -> Unit)? = null,
    expandableContent: (@Composable () -> Unit)? = null,
    colors: ItemExpandableColors = ItemExpandableDefaults.primaryItemExpandableColors(),
    onClick: () -> Unit
) {
    // The background comes before clickable, so the click indication draws over the container
    // color. The click area covers the whole column, so taps on the expanded content also call
    // onClick.
    Column(
        modifier = modifier
            .background(colors.containerColor)
            .clickable(onClick = onClick)
            .semantics { applyButtonRole() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        ItemHeader(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            painter = painter,
            tint = tint,
            dynamicContent = dynamicContent,
            buttonFlex = buttonFlex,
        )
        // Showing and hiding are animated from state.isExpanded(). When the item is visible but
        // expandableContent is null, this area stays empty.
        AnimatedVisibility(
            visible = state.expanded,
            modifier = Modifier
        ) {
            // The content is wrapped in ItemContent, so it gets the same bottom and horizontal
            // padding as ItemExpandableContent.
            expandableContent?.let {
                ItemContent(modifier = Modifier.fillMaxWidth()) {
                    it()
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val previewParams = ItemExpandablePreview().values.first()
    Surface {
        // The trailing lambda is onClick.
        ItemExpandable(
            modifier = Modifier.fillMaxWidth(),
            state = ItemExpandableUiState.EXPANDED,
            painter = previewParams.asset(),
            dynamicContent = previewParams.dynamicContent,
            buttonFlex = previewParams.buttonFlex,
            expandableContent = previewParams.expandableContent,
        ) {
            // No action in the preview.
        }
    }
}

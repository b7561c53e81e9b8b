/*
 * Renders one subscription benefit as an expandable row with an optional asset image, a markup
 * title, a rotating arrow and a markup body passed as the expandable content.
 * SubscriptionBenefitsItem owns the expanded flag and hands it to both ItemExpandable and the
 * arrow. The row's onClick flips that flag, so the arrow rotation and the expansion always follow
 * the same value. The private helpers only turn the item state into MarkupText or Icon content.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import coil.compose.rememberAsyncImagePainter
import com.velvaren.syvazo.benefits.state.SubscriptionsBenefitsItemUiState
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.compose.item.ItemExpandable
import com.velvaren.syvazo.ui.compose.item.ItemExpandableUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun SubscriptionBenefitsItem(
    modifier: Modifier = Modifier,
    state: SubscriptionsBenefitsItemUiState
) {
    // The flag starts true, so every item opens expanded. Plain remember keeps it only while the
    // item stays in composition, so it is lost on configuration changes or when a lazy list
    // disposes the row.
    val expanded = remember { mutableStateOf(true) }

    // A null asset gives a null painter, so no image load starts for that item. The tint is the
    // theme primary colour's packed bits converted to Long.
    ItemExpandable(
        modifier = modifier,
        state = ItemExpandableUiState(
            expanded = expanded.value
        ),
        painter = state.asset?.let { rememberAsyncImagePainter(it.themeUrlString()) },
        tint = VelvarenTheme.colors.primary.value.toLong(),
        dynamicContent = {
            SubscriptionBenefitsItemTitle(modifier = Modifier, state = state)
        },
        buttonFlex = { _ ->
            SubscriptionBenefitsItemButton(
                modifier = Modifier.wrapContentSize(),
                expanded = expanded.value,
                state = state
            )
        },
        expandableContent = {
            SubscriptionBenefitsBody(
                modifier = Modifier.fillMaxWidth(),
                state = state
            )
        },
        onClick = {
            expanded.value = !expanded.value
        }
    )
}

/**
 * The title and body both use bodyMedium and differ only in which field of the item state they
 * show.
 */
@Composable
private fun SubscriptionBenefitsItemTitle(
    modifier: Modifier = Modifier,
    state: SubscriptionsBenefitsItemUiState
) {
    MarkupText(
        modifier,
        MarkupTextUiState(label = state.title, textStyle = VelvarenTheme.typography.bodyMedium)
    )
}

/**
 * The rotation animates between 0 and 180 degrees over 300 ms each time expanded changes.
 * graphicsLayer applies it at draw time rather than through layout.
 */
@Composable
private fun SubscriptionBenefitsItemButton(
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    state: SubscriptionsBenefitsItemUiState
) {
    // Arrow points up while expanded, down while collapsed
    val iconRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "iconRotation"
    )

    // With a null contentDescription, accessibility services treat the arrow as decorative, so
    // they do not announce the expanded state through it.
    Icon(
        painter = state.icon(),
        contentDescription = null,
        modifier = modifier.graphicsLayer { rotationZ = iconRotation },
        tint = VelvarenTheme.colors.iconPrimary
    )
}

@Composable
private fun SubscriptionBenefitsBody(
    modifier: Modifier = Modifier,
    state: SubscriptionsBenefitsItemUiState
) {
    MarkupText(
        modifier,
        MarkupTextUiState(label = state.body, textStyle = VelvarenTheme.typography.bodyMedium)
    )
}

/*
 * Lays out a clickable preview row. ItemPreview hands ItemPreviewContent to BasicItemRow as the
 * main content, passes buttonFlex as the trailing content, and forwards the click, interaction
 * source and indication. ItemPreviewContent puts the dynamic content in a weighted box that takes
 * the leftover width. It follows that box with a padded row holding the asset group and the
 * optional hidden content, spaced 4 dp apart. ItemPreviewDynamicContent centres the dynamic
 * content inside fixed default padding.
 */
package com.velvaren.syvazo.ui.compose.item

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun ItemPreview(
    modifier: Modifier = Modifier,
    dynamicContent: @Composable () -> Unit = {},
    assetGroup: @Composable () -> Unit = {},
    hiddenContent: (@Composable () -> Unit)? = {},
    buttonFlex: @Composable () -> Unit = {},
    contentPadding: PaddingValues = ItemPreviewDefaults.compactPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = ripple(),
    onClick: () -> Unit
) {

    // The outer row gets zero padding because contentPadding is applied later, only around the
    // asset group. The IntrinsicSize.Min height makes the row as tall as its content's minimum
    // intrinsic height, and the surface colour is drawn behind it.
    BasicItemRow(
        modifier = modifier.height(IntrinsicSize.Min).background(VelvarenTheme.colors.surface),
        content = {
            ItemPreviewContent(
                contentPadding = contentPadding,
                dynamicContent = dynamicContent,
                assetGroup = assetGroup,
                hiddenContent = hiddenContent
            )
        },
        trailingContent = buttonFlex,
        contentPadding = PaddingValues(all = 0.dp),
        interactionSource = interactionSource,
        indication = indication,
        onClick = onClick
    )
}

@Composable
fun ItemPreviewContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ItemPreviewDefaults.compactPadding,
    dynamicContent: @Composable () -> Unit,
    assetGroup: @Composable () -> Unit,
    hiddenContent: (@Composable () -> Unit)?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the dynamic content all the width the asset row leaves, so the asset
        // group and hidden content end up pushed to the row's end.
        ItemPreviewDynamicContent(modifier = Modifier.weight(1f), dynamicContent = dynamicContent)
        Row(
            modifier = Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            assetGroup()
            // A null hiddenContent adds nothing to the row; the default empty lambda draws nothing
            // either.
            hiddenContent?.invoke()
        }
    }
}

@Composable
fun ItemPreviewDynamicContent(
    modifier: Modifier = Modifier,
    dynamicContent: @Composable () -> Unit
) {
    Box(
        modifier = modifier.padding(ItemPreviewDefaults.defaultPadding),
        contentAlignment = Alignment.Center
    ) {
        dynamicContent()
    }
}

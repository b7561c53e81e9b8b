/*
 * Lays out a navigation header from stacked pieces: an optional back button at the start, a
 * centered title with an optional subtitle, and an end row holding an optional extra action and an
 * optional close button. HeaderNavigation shows each button only when its callback or slot is
 * non-null. It derives the title's horizontal padding from whether both end actions exist. The
 * back and close helpers wrap IconFlexButton with the header's icons, tint, large size and content
 * descriptions, and two private previews render HeaderNavigation from preview parameters.
 */
package com.velvaren.syvazo.ui.compose.header.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButton
import com.velvaren.syvazo.ui.compose.button.flex.icon.IconFlexButtonSize
import com.velvaren.syvazo.ui.compose.header.HeaderResources
import com.velvaren.syvazo.ui.compose.header.navigation.preview.HeaderNavigationPreviewParams
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun HeaderNavigation(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int = 1,
    titleOverflow: TextOverflow = TextOverflow.Ellipsis,
    subtitle: String? = null,
    subtitleOverflow: TextOverflow = TextOverflow.Ellipsis,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    additionalAction: (@Composable () -> Unit)? = null
) {
    // The title's side padding depends on whether both end actions are shown
    val hasEndActions = remember(additionalAction, onCloseClick) {
        // This is true only when both are present, so a lone close button or a lone extra action
        // gets the same padding as none. Remember recomputes the value only when either argument
        // changes.
        additionalAction != null && onCloseClick != null
    }
    // Children of the Box overlap and each aligns itself, so the back button, the title and the
    // end row share one area with a minimum height of compactWidth.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = HeaderNavigationDefaults.compactWidth),
        contentAlignment = Alignment.Center
    ) {
        // The back button is optional but does not change the title padding, which comes only from
        // hasEndActions.
        if (onBackClick != null) {
            BackFlexIcon(Modifier.align(Alignment.CenterStart), onBackClick)
        }
        // The padding is the same on both sides, so the title stays centered on the full header
        // width whichever buttons are shown.
        HeaderNavigationContent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = HeaderNavigationDefaults.widthFor(hasEndActions))
                .align(Alignment.Center),
            label = Label.of(title),
            maxLines = maxLines,
            titleOverflow = titleOverflow,
            subtitle = subtitle,
            subtitleOverflow = subtitleOverflow
        )
        // The extra action is emitted before the close button, so with Arrangement.End the close
        // button sits at the far end.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.End
        ) {
            additionalAction?.invoke()
            if (onCloseClick != null) {
                CloseFlexIcon(onCloseClick)
            }
        }
    }
}

@Composable
fun CloseFlexIcon(onClick: () -> Unit) {
    IconFlexButton(
        icon = HeaderResources.Painters.getClose(),
        tint = VelvarenTheme.colors.iconPrimary,
        size = IconFlexButtonSize.largeSize,
        onClick = onClick,
        contentDescription = HeaderResources.Texts.getCloseContentDescription()
    )
}

@Composable
fun BackFlexIcon(modifier: Modifier, onClick: () -> Unit) {
    // The first five arguments bind by position, so they depend on IconFlexButton's parameter
    // order, unlike the named call in CloseFlexIcon.
    IconFlexButton(
        modifier,
        HeaderResources.Painters.getArrowLeft(),
        VelvarenTheme.colors.iconPrimary,
        IconFlexButtonSize.largeSize,
        onClick,
        contentDescription = HeaderResources.Texts.getBackContentDescription()
    )
}

/**
 * Draws the title through MarkupText using the title style and the caller's line limit. It adds
 * the subtitle below only when one is given.
 */
@Composable
fun HeaderNavigationContent(
    modifier: Modifier = Modifier,
    label: Label,
    maxLines: Int = 1,
    titleOverflow: TextOverflow = TextOverflow.Ellipsis,
    subtitle: String?,
    subtitleOverflow: TextOverflow
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is cut at maxLines with titleOverflow, an ellipsis unless the caller chooses.
        MarkupText(
            state = MarkupTextUiState(label = label, textStyle = HeaderNavigationTextStyle.title),
            maxLines = maxLines,
            overflow = titleOverflow
        )
        // A null subtitle adds neither the 6 dp spacer nor the text, so the column holds only the
        // title.
        if (subtitle != null) {
            Spacer(Modifier.height(6.dp))
            // The subtitle always stays on one line, whatever maxLines the title uses.
            Text(
                text = subtitle,
                overflow = subtitleOverflow,
                maxLines = 1,
                style = HeaderNavigationTextStyle.subtitle
            )
        }
    }
}

/**
 * Only the title, subtitle and the three actions come from params, so maxLines and both overflows
 * keep their defaults.
 */
@Composable
private fun HeaderNavigationPreview(params: HeaderNavigationPreviewParams) {
    Surface(color = VelvarenTheme.colors.backgroundPrimary) {
        HeaderNavigation(
            modifier = Modifier.fillMaxWidth(),
            title = params.title,
            subtitle = params.subtitle,
            onBackClick = params.onBackClick,
            onCloseClick = params.onCloseClick,
            additionalAction = params.additionalAction
        )
    }
}

/**
 * Builds the same header as HeaderNavigationPreview, from the same parameters and on the same
 * background.
 */
@Composable
private fun XmlPreview(params: HeaderNavigationPreviewParams) {
    Surface(color = VelvarenTheme.colors.backgroundPrimary) {
        HeaderNavigation(
            modifier = Modifier.fillMaxWidth(),
            title = params.title,
            subtitle = params.subtitle,
            onBackClick = params.onBackClick,
            onCloseClick = params.onCloseClick,
            additionalAction = params.additionalAction
        )
    }
}

/*
 * Renders one installment payment option as a horizontal row with a logo, a title, an optional
 * subtitle and an optional info icon. InstallmentMethodItem passes the state's isSelected and
 * isAvailable flags to Body, which draws the selection border, fades the content and turns off the
 * row click when the method is unavailable. The title and subtitle send their clicks to the same
 * onClick, but only while the method is available, so tapping the text acts like tapping the row.
 * The info icon calls its own onTooltipClick, whether or not the method is available.
 */
package com.velvaren.syvazo.payment.installment.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodItemUiState
import com.velvaren.syvazo.payment.installment.view.InstallmentMethodsResources
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun InstallmentMethodItem(
    modifier: Modifier = Modifier,
    method: InstallmentMethodItemUiState,
    onClick: (() -> Unit),
    onTooltipClick: (() -> Unit),
) {
    Body(
        modifier = modifier.fillMaxWidth(),
        isSelected = method.isSelected,
        isAvailable = method.isAvailable,
        onClick = onClick,
    ) {
        Logo(
            modifier = Modifier.size(InstallmentMethodDefaults.size),
            url = method.iconUrl,
        )
        // weight(1f) gives the text column all the width the logo and icon leave, so the icon sits
        // at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Title(
                modifier = Modifier.fillMaxWidth(),
                state = method.title,
                onClick = { if (method.isAvailable) onClick() },
            )
            // When subtitle is null, the column holds only the title.
            method.subtitle?.let { subtitle ->
                Subtitle(
                    modifier = Modifier.fillMaxWidth(),
                    state = subtitle,
                    onClick = { if (method.isAvailable) onClick() },
                )
            }
        }
        if (method.hasTooltip) {
            // Padding comes before size, so the icon is drawn at horizontalPadding size and its
            // touch area adds spacing on each side.
            val infoModifier = Modifier
                .padding(InstallmentMethodDefaults.spacing)
                .size(InstallmentMethodDefaults.horizontalPadding)
            // remember keeps one interaction source across recompositions, and indication = null
            // means tapping the icon shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                painter = InstallmentMethodsResources.Painters.info(),
                contentDescription = null,
                modifier = infoModifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onTooltipClick,
                ),
                tint = VelvarenTheme.colors.onSurface,
            )
        }
    }
}

@Composable
private fun Body(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isAvailable: Boolean,
    onClick: (() -> Unit),
    content: @Composable RowScope.() -> Unit,
) {
    // Unavailable methods are drawn at half opacity but still show their details.
    val alpha = if (isAvailable) 1f else .5f
    // border(...) is an extension declared inside InstallmentMethodDefaults
    with(InstallmentMethodDefaults) {
        // Background and border come before alpha in the chain, so they stay fully opaque and only
        // the content fades. Padding comes after clickable, so the padded area also responds to
        // taps.
        Row(
            modifier = modifier
                .background(VelvarenTheme.colors.background)
                .border(isSelected)
                .alpha(alpha)
                .clickable(
                    enabled = isAvailable,
                    onClick = onClick
                )
                .padding(InstallmentMethodDefaults.cornerRadius),
            horizontalArrangement = Arrangement.Absolute.spacedBy(InstallmentMethodDefaults.innerCornerRadius),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

@Composable
private fun Logo(
    modifier: Modifier,
    url: ImageUrl,
) {
    // ContentScale.Fit can leave empty space inside the clipped box, and the backgroundSecondary
    // fill shows there.
    AsyncImage(
        modifier = modifier
            .clip(VelvarenTheme.shapes.medium)
            .background(VelvarenTheme.colors.backgroundSecondary),
        imageUrl = url.value,
        placeholder = InstallmentMethodsResources.Painters.logoPlaceholder(),
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onClick: (() -> Unit),
) {
    // copy replaces only the style and keeps the rest of the state. The title is cut to one line
    // with an ellipsis, while the subtitle allows up to three.
    MarkupText(
        modifier = modifier,
        state = state.copy(
            style = InstallmentMethodsTypography.titleStyle(),
        ),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        onClick = onClick,
    )
}

@Composable
private fun Subtitle(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    onClick: (() -> Unit),
) {
    MarkupText(
        modifier = modifier,
        state = state.copy(
            style = InstallmentMethodsTypography.subtitleStyle(),
        ),
        maxLines = 3,
        overflow = TextOverflow.Ellipsis,
        onClick = onClick,
    )
}

/**
 * Shows the item inside VelvarenTheme with callbacks that do nothing.
 */
@Composable
private fun Preview(method: InstallmentMethodItemUiState) {
    VelvarenTheme {
        InstallmentMethodItem(
            modifier = Modifier.fillMaxWidth(),
            method = method,
            onClick = {},
            onTooltipClick = {}
        )
    }
}

/*
 * Draws one payment method as a row with a logo, a column of title, optional subtitle and optional
 * call to action, and an optional info icon. PaymentMethodItem reads every value from a
 * PaymentMethodViewEntity and hands the row to the private Body. Body supplies the surface color,
 * the border chosen by selection, dimming and the row click. The other private composables each
 * style a single piece. The row, title and subtitle all use method.onItemClick, while the call to
 * action and the info icon have their own handlers.
 */
package com.velvaren.syvazo.payment.method.compose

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

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.payment.method.compose.PaymentMethodDefaults.border
import com.velvaren.syvazo.payment.method.view.PaymentMethodsResources
import com.velvaren.syvazo.payment.method.view.entity.PaymentMethodViewEntity
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun Body(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isAvailable: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Unavailable methods are shown dimmed
    val alpha = if (isAvailable) {
        1f
    } else {
        0.5f
    }
    // Background and border come before alpha in the chain, so they stay opaque and only the inner
    // content fades. Because clickable precedes padding, the touch area includes the padding, and
    // it is disabled when the method is unavailable.
    Row(
        modifier = modifier
            .background(color = VelvarenTheme.colors.surface)
            .border(isSelected)
            .alpha(alpha)
            .clickable(onClick = onClick, enabled = isAvailable)
            .padding(PaymentMethodDefaults.spacing),
        horizontalArrangement = Arrangement.Absolute.spacedBy(PaymentMethodDefaults.verticalSpacing),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    method: PaymentMethodViewEntity,
) {
    // The whole row gets onItemClick, so a tap anywhere outside the call to action and icon
    // selects the method.
    Body(
        modifier = modifier,
        isSelected = method.isSelected,
        isAvailable = method.isAvailable,
        onClick = method.onItemClick,
    ) {
        Logo(
            modifier = Modifier
                .size(PaymentMethodDefaults.minSize),
            url = method.iconUrl,
        )
        // weight(1f) gives the column whatever width the fixed-size logo and optional icon leave,
        // which pushes the icon to the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Title and subtitle get the same handler as the row because MarkupText takes its own
            // onClick.
            Title(
                modifier = Modifier.fillMaxWidth(),
                label = method.title,
                onClick = method.onItemClick,
            )
            method.subtitle?.let {
                Subtitle(
                    modifier = Modifier.fillMaxWidth(),
                    label = it,
                    onClick = method.onItemClick,
                )
            }

            // The text can exist while onCallToActionClick is null; the safe call then makes a tap
            // do nothing instead of failing.
            method.callToAction?.let { callToAction ->
                CallToAction(
                    modifier = Modifier.fillMaxWidth(),
                    label = callToAction,
                    onClick = { method.onCallToActionClick?.invoke() },
                )
            }
        }

        // The icon is shown only when a tooltip handler exists. remember keeps one interaction
        // source across recompositions, and indication = null removes the press feedback.
        method.onTooltipClick?.let { onClick ->
            val interactionSource = remember { MutableInteractionSource() }
            Icon(
                painter = PaymentMethodsResources.Painters.info(),
                contentDescription = null,
                modifier = Modifier
                    .padding(PaymentMethodDefaults.smallSpacing)
                    .size(PaymentMethodDefaults.horizontalPadding)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                    ),
                tint = VelvarenTheme.colors.onSurface,
            )
        }
    }
}

@Composable
private fun Subtitle(
    modifier: Modifier = Modifier,
    label: Label,
    onClick: () -> Unit,
) {
    // Up to three lines before ellipsis, unlike the single-line title and call to action.
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState.from(label).copy(
            style = PaymentMethodsTypography.Method.subtitleStyle(),
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        onClick = onClick,
    )
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    label: Label,
    onClick: () -> Unit,
) {
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState.from(label).copy(
            style = PaymentMethodsTypography.Method.titleStyle(),
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        onClick = onClick,
    )
}

@Composable
private fun Logo(
    modifier: Modifier,
    url: ImageUrl,
) {
    // Clipping comes before the background, so the background color follows the medium shape. Crop
    // fills the fixed logo size, cutting off overflow rather than letterboxing.
    AsyncImage(
        modifier = modifier
            .clip(VelvarenTheme.shapes.medium)
            .background(
                color = VelvarenTheme.colors.background,
            ),
        imageUrl = url.value,
        contentScale = ContentScale.Crop,
        placeholder = PaymentMethodsResources.Painters.logoPlaceholder(),
    )
}

@Composable
private fun CallToAction(
    modifier: Modifier = Modifier,
    label: Label,
    onClick: () -> Unit,
) {
    MarkupText(
        modifier = modifier,
        state = MarkupTextUiState.from(label).copy(
            style = PaymentMethodsTypography.Method.callToActionStyle(),
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        onClick = onClick,
    )
}

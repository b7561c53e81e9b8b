/*
 * Draws one installment option as a rounded, bordered row, with an image picked for the current
 * system dark setting on the left and a title and description block on the right. Selection and
 * enablement come only from the passed state, and InstallmentVariantDefaults turns them into
 * border, fill, padding and sizes. Every tap goes through the caller's callback with the variant's
 * id. The row's clickable and the text lines' own click handlers are separate, so each path checks
 * enabled.
 */
package com.velvaren.syvazo.payment.installment.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.velvaren.syvazo.domain.payment.installment.InstallmentVariantId
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Both lines send their taps to the same callback, so tapping either line
 * acts like tapping the row.
 */
@Composable
private fun InstallmentBody(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState,
    detail: MarkupTextUiState,
    onDetailClick: () -> Unit,
) {
    Column(modifier = modifier) {
        // The copy replaces any style carried by the caller's state. Each line is
        // cut to one line, and the width is sized to the widest line.
        MarkupText(
            modifier = Modifier.width(IntrinsicSize.Max),
            state = state.copy(
                textStyle = InstallmentTypography.InstallmentVariant.titleStyle(),
            ),
            maxLines = 1,
            onClick = onDetailClick,
        )
        MarkupText(
            modifier = Modifier.width(IntrinsicSize.Max),
            state = detail.copy(
                textStyle = InstallmentTypography.InstallmentVariant.descriptionStyle(),
            ),
            maxLines = 1,
            onClick = onDetailClick,
        )
    }
}

/**
 * A disabled variant never reports its id: the row's clickable is switched off, and the text
 * lines' callback checks the same flag.
 */
@Composable
fun InstallmentVariant(
    modifier: Modifier = Modifier,
    state: InstallmentVariantUiState,
    onClick: (InstallmentVariantId) -> Unit,
) {
    // The same shape is used to clip and to outline, so the fill, ripple and border all share one
    // set of corners.
    val shape = VelvarenTheme.shapes.medium
    // The border reflects both enabled and selected; the background reflects only selected.
    val border = InstallmentVariantDefaults.border(state.enabled, state.selected)
    val background = InstallmentVariantDefaults.backgroundColor(state.selected)
    val imgUrl = state.image.forTheme(isSystemInDarkTheme()).value
    // Clip comes before background and clickable, so the fill and the ripple are cut to the shape.
    // The border is drawn after the background, so it sits on top. Padding comes last, so the
    // padded area stays inside the tappable region.
    Row(
        modifier = modifier
            .clip(shape)
            .background(background)
            .border(border, shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = state.enabled,
                onClick = { onClick(state.id) },
            )
            .padding(InstallmentVariantDefaults.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(InstallmentVariantDefaults.cornerRadius),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription leaves the text lines as the only content screen readers
        // announce. The placeholder fills the fixed-size slot until the image is drawn.
        AsyncImage(
            modifier = Modifier.size(InstallmentVariantDefaults.minimumSize),
            imageUrl = imgUrl,
            contentDescription = null,
            placeholder = AsyncImageResources.Icons.imagePlaceholder(),
        )
        // MarkupText takes taps through its own onClick, which the row's enabled flag does not
        // cover. The guard here repeats that check.
        InstallmentBody(
            modifier = Modifier.width(IntrinsicSize.Max),
            state = state.title,
            detail = state.description,
            onDetailClick = { if (state.enabled) onClick(state.id) },
        )
    }
}

/*
 * Renders the result screen shown after a gift card is validated, built entirely from one
 * ValidateGiftCardResultUiState. AddGiftCardResultContent stacks a centred block (tinted icon,
 * title, optional subtitle, optional clickable product-conflict text) between two weighted
 * spacers, then a footer with an optional info line and the list of action buttons. Button picks
 * the button style from each entry's type, and every click handler except the product-conflict one
 * comes from the state itself. None of these composables hold state of their own, so each
 * recomposition redraws only from the values passed in.
 */
package com.velvaren.syvazo.payment.giftcard.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.payment.giftcard.viewmodel.GiftCardResources
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.PaymentDetailsGiftCardUiState
import com.velvaren.syvazo.payment.giftcard.viewmodel.state.ValidateGiftCardResultButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.button.SecondaryTextButton
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

/**
 * Outer box of the result icon; its bottom padding is carved out of this size rather than added to
 * it.
 */
private val iconSize = 64.dp

/**
 * The onProductsConflictClick callback is used only by the product-conflict text; all button
 * clicks come from the state.
 */
@Composable
internal fun AddGiftCardResultContent(
    modifier: Modifier = Modifier,
    state: PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState,
    onProductsConflictClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Equal weights keep the result content vertically centred above the footer
        Spacer(modifier = Modifier.weight(1f))
        // Content is a ColumnScope extension so its children can centre themselves with align
        // while the column itself aligns to Start.
        Content(state = state, onProductsConflictClick = onProductsConflictClick)
        Spacer(modifier = Modifier.weight(1f))
        // The footer has no weight, so it is measured at its natural height and ends up at the
        // bottom once the spacers share the leftover space.
        StickyFooter(
            state = state,
        )
    }
}

@Composable
private fun Button(
    modifier: Modifier = Modifier,
    state: ValidateGiftCardResultButtonUiState
) {
    // Each VelvarenButtonType maps to exactly one button composable, and all of them receive the same
    // modifier, state, text and onClick.
    when (state.type) {
        VelvarenButtonType.PRIMARY ->
            PrimaryTextButton(
                modifier = modifier,
                state = state.state,
                text = state.text,
                onClick = state.onClick,
            )
        VelvarenButtonType.SECONDARY ->
            SecondaryTextButton(
                modifier = modifier,
                state = state.state,
                text = state.text,
                onClick = state.onClick
            )
        VelvarenButtonType.TRANSPARENT ->
            TertiaryTextButton(
                modifier = modifier,
                state = state.state,
                text = state.text,
                onClick = state.onClick
            )
    }
}

@Composable
private fun ColumnScope.Content(
    state: PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState,
    onProductsConflictClick: () -> Unit
) {
    // Centred body style shared by the subtitle and the product-conflict text.
    val centeredButtonText = VelvarenTheme.typography.body.copy(textAlign = TextAlign.Center)

    // Because padding comes after size, the 16dp bottom gap sits inside the 64dp box, leaving the
    // image a 64 by 48dp area to draw in.
    Image(
        painter = painterResource(state.icon.resId),
        contentDescription = GiftCardResources.Texts.iconContentDescription,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .size(iconSize)
            .padding(bottom = 16.dp),
        colorFilter = ColorFilter.tint(colorResource(id = state.icon.colorRes))
    )
    MarkupText(
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        state = state.title,
        style = VelvarenTheme.typography.title
            .copy(textAlign = TextAlign.Center),
        color = VelvarenTheme.colors.textPrimary
    )
    // A null subtitle draws nothing, including its 12dp top gap.
    state.subtitle?.let {
        MarkupText(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally),
            state = it,
            style = centeredButtonText,
            color = VelvarenTheme.colors.textPrimary
        )
    }
    // This is the only text given an onClick, forwarding taps to onProductsConflictClick.
    state.productConflict?.let {
        MarkupText(
            modifier = Modifier
                .padding(top = 12.dp)
                .align(Alignment.CenterHorizontally),
            state = it,
            style = centeredButtonText,
            color = VelvarenTheme.colors.textPrimary,
            onClick = onProductsConflictClick
        )
    }
}

@Composable
private fun InfoText(
    modifier: Modifier = Modifier,
    state: MarkupTextUiState
) {
    // The info icon and caption are 8dp apart and centred on each other vertically.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = GiftCardResources.Painters.info,
            contentDescription = GiftCardResources.Texts.iconContentDescription,
            colorFilter = ColorFilter.tint(VelvarenTheme.colors.iconPrimary)
        )
        MarkupText(
            state = state,
            style = VelvarenTheme.typography.caption,
            color = VelvarenTheme.colors.textPrimary
        )
    }
}

@Composable
private fun StickyFooter(
    modifier: Modifier = Modifier,
    state: PaymentDetailsGiftCardUiState.ValidateGiftCardResultUiState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The optional info line sits 16dp above the first button; when it is null the buttons
        // start at the top of the footer.
        state.info?.let {
            InfoText(
                modifier = Modifier.padding(bottom = 16.dp),
                state = it
            )
        }
        // Buttons render in list order, each stretched to the footer's full width.
        state.buttons.forEach { buttonState ->
            Button(
                modifier = Modifier.fillMaxWidth(),
                state = buttonState
            )
            // This compares by equality with the last element, so an 8dp gap follows each button
            // that does not equal the final one. On an empty list the loop body never runs, so
            // last() is never called.
            if (state.buttons.last() != buttonState) {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }

}

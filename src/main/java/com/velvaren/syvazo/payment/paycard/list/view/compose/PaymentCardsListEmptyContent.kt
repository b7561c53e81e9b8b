/*
 * Draws the empty state of the payment-cards list as a centered column with an illustration, a
 * title, an info label taken from the state, and a button for adding a card. The composable keeps
 * no state of its own, and clicking the button only calls onAddCardClick.
 */
package com.velvaren.syvazo.payment.paycard.list.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.payment.paycard.list.PaymentCardsListResources
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListEmptyState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.TertiaryTextButton
import com.velvaren.syvazo.ui.compose.text.MarkupDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun PaymentCardsListEmptyContent(
    modifier: Modifier = Modifier,
    state: PaymentCardsListEmptyState,
    onAddCardClick: () -> Unit,
) {
    // The caller's modifier is applied before fillMaxSize and the background, so padding from the
    // caller sits outside the themed background.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(VelvarenTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility
        // services.
        Image(
            painter = PaymentCardsListResources.Painters.emptyCardImage(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        // The 64.dp item height from the list defaults is reused as the gap below the image.
        Spacer(modifier = Modifier.height(PaymentCardsListDefaults.itemHeight))
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = PaymentCardsListResources.Texts.emptyTitle(),
            color = VelvarenTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = VelvarenTheme.typography.headline
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Unlike the title, which comes from resources, this label comes from the state and goes
        // through MarkupDefaults.provideAnnotatedString before it is shown.
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = MarkupDefaults.provideAnnotatedString(state.screenInfoLabel),
            color = VelvarenTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = VelvarenTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The button always uses ButtonUiState.default, so nothing in the state can show it as
        // disabled or loading here.
        TertiaryTextButton(
            state = ButtonUiState.default,
            text = PaymentCardsListResources.Texts.emptyAction(),
            onClick = onAddCardClick,

            )
    }
}

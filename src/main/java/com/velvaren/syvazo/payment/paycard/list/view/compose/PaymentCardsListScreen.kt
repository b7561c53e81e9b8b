/*
 * Draws the payment cards screen as a list area that fills the height left above an optional
 * add-card button. PaymentCardsListScreen chooses what to draw from the runtime type of
 * state.paymentCardsList. A PaymentCardsListState goes through PaymentCardsListContent and
 * buildCardsList, which emit one PaymentCardItem and one divider per card, then an optional
 * loading row. A tapped card is passed back up as its PaymentCardUiState, and the empty content
 * and the bottom button share the same add-card callback. Nothing is stored here; every
 * recomposition reads from the UI state it is given.
 */
package com.velvaren.syvazo.payment.paycard.list.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.payment.paycard.list.PaymentCardsListResources
import com.velvaren.syvazo.payment.paycard.list.view.PaymentCardsListUiState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardUiState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListEmptyState
import com.velvaren.syvazo.payment.paycard.list.view.entity.PaymentCardsListState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.button.PrimaryTextButton
import com.velvaren.syvazo.ui.compose.item.BasicItemRow
import com.velvaren.syvazo.ui.compose.text.MarkupDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.microsoft.clarity.modifiers.clarityMask

/**
 * Full-width primary button in a surface with an 8dp shadow, which separates it from the list
 * above. The processing flag is wrapped in a ButtonUiState.
 */
@Composable
private fun AddCardBottomButton(
    processing: Boolean,
    onClick: () -> Unit,
) {
    Surface(
        color = VelvarenTheme.colors.surface,
        shadowElevation = 8.dp
    ) {
        PrimaryTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            state = ButtonUiState(processing = processing),
            text = PaymentCardsListResources.Texts.addCard(),
            onClick = onClick
        )
    }
}

@Composable
private fun PaymentCardItem(
    state: PaymentCardUiState,
    onClick: () -> Unit,
) {
    // Unavailable cards are still listed, but both text lines are faded by the same alpha from
    // PaymentCardsListDefaults.
    val disabledAlpha = if (state.available) {
        PaymentCardsListDefaults.fullAlpha
    } else {
        PaymentCardsListDefaults.disabledAlpha
    }
    // The enabled flag is state.available and is handed to BasicItemRow together with the trailing
    // click lambda, which forwards to onClick.
    BasicItemRow(
        modifier = Modifier.background(
            color = VelvarenTheme.colors.surface
        ),
        content = {
          Column {
            Text(
                text = MarkupDefaults.provideAnnotatedString(
                    state.details.cardName,
                ),
                color = VelvarenTheme.colors.textPrimary.copy(alpha = disabledAlpha),
                style = VelvarenTheme.typography.titleMedium
            )
            // The 16dp end padding keeps the issuer icon and the last four digits away from the
            // row's trailing edge.
            Row(
                modifier = Modifier.padding(end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The icon has a null contentDescription, so accessibility services skip it; the
                // digits beside it carry the information.
                Image(
                    painter = painterResource(id = state.details.issuerIcon),
                    contentDescription = null,
                    modifier = Modifier.Companion.size(16.dp),
                )
                // Card data is masked in session recordings
                Text(
                    modifier = Modifier.clarityMask(),
                    text = MarkupDefaults.provideAnnotatedString(
                        state.details.lastFourDigits,
                    ),
                    color = VelvarenTheme.colors.textSecondary.copy(alpha = disabledAlpha),
                    style = VelvarenTheme.typography.body
                )
            }
          }
        },
        enabled = state.available
    ) { onClick() }
}

/**
 * Placeholder row added after the cards while loading is shown. It has the padding of a list item
 * but no click handling.
 */
@Composable
private fun PaymentCardLoadingItem() {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = PaymentCardsListResources.Texts.loadingCard(),
            color = VelvarenTheme.colors.textSecondary,
            style = VelvarenTheme.typography.body,
        )
    }
}

/**
 * By default listState is a remembered LazyListState, so the scroll position survives
 * recomposition unless the caller passes its own state.
 */
@Composable
private fun PaymentCardsListContent(
    state: PaymentCardsListState,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    onCardClick: (PaymentCardUiState) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = listState
    ) { buildCardsList(state, onCardClick, this) }
}

/**
 * Runs inside the LazyColumn builder. Cards are added by index from state.cards, and the loading
 * item is added last, so it always sits below the final card.
 */
private fun buildCardsList(
    state: PaymentCardsListState,
    onCardClick: (PaymentCardUiState) -> Unit,
    lazyListScope: LazyListScope
) {
    val list: List<PaymentCardUiState> = state.cards
    // Each card item carries its own divider, so 3 cards emit 3 dividers. The last divider sits
    // under the final card, above the loading row if one is shown.
    lazyListScope.items(list.size) { index ->
        list[index]
            .run {
                PaymentCardItem(
                    state = this
                ) {
                    // Inside run, this is the card's own PaymentCardUiState, so the callback
                    // receives the card that was tapped.
                    onCardClick(this)
                }
                HorizontalDivider(color = VelvarenTheme.colors.outline)
            }
    }
    if (state.isLoadingItemVisible) {
        lazyListScope.item {
            PaymentCardLoadingItem()
        }
    }
}

/**
 * The opt-in is required because LocalOverscrollConfiguration is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PaymentCardsListScreen(
    state: PaymentCardsListUiState,
    onAddCardClick: () -> Unit,
    onCardClick: (PaymentCardUiState) -> Unit
) {
    // Disables the overscroll effect for the screen content
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(VelvarenTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this box all the height the bottom button does not use, which keeps
            // the button pinned to the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // A paymentCardsList that is neither a list state nor an empty state, including
                // null, leaves the box blank.
                when (val list = state.paymentCardsList) {
                    is PaymentCardsListState -> PaymentCardsListContent(
                        state = list,
                        onCardClick = onCardClick
                    )
                    is PaymentCardsListEmptyState -> PaymentCardsListEmptyContent(state = list, onAddCardClick = onAddCardClick)
                    else -> Unit
                }
            }
            // The add-card button appears only when isPayuOrP24 is true; otherwise the list box
            // takes the full height.
            if (state.isPayuOrP24) {
                AddCardBottomButton(
                    processing = state.isLoading,
                    onClick = onAddCardClick
                )
            }
        }
    }
}

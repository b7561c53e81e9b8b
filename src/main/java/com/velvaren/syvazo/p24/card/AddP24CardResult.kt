package com.velvaren.syvazo.p24.card

import pl.p24.sdk.card.tokenize.TokenizedCard

/** How adding a card through the card form ended: the tokenized card, the gateway's first error, or cancelled by the user. */
sealed class AddP24CardResult {
    data class Success(val data: TokenizedCard) : AddP24CardResult()
    data class Error(val message: String) : AddP24CardResult()
    object Cancelled : AddP24CardResult()
}

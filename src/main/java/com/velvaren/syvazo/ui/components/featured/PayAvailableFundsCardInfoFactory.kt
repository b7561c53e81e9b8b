package com.velvaren.syvazo.ui.components.featured

import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.compose.featured.FeaturedCardUiState

/** Builds the card that pays with the user's available funds; [create] takes what its tap does. */
class PayAvailableFundsCardInfoFactory {

    fun create(onClick: () -> Unit) = FeaturedCardUiState(
        image = Image.fromResource(R.drawable.ic_payment_card),
        title = Label.fromResource(R.string.compose_funds_available_payment_with_funds),
        onClick = onClick,
    )
}

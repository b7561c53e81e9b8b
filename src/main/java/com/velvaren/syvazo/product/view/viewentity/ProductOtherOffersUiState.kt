package com.velvaren.syvazo.product.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.product.details.view.offer.state.OtherOfferItemUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** The other sellers' offers section: its title, the offers, how many show collapsed, and whether it is expanded. */
internal data class ProductOtherOffersUiState(
    val title: Label?,
    val offers: List<OtherOfferItemUiState>,
    val defaultVisibleOffersCount: Int,
    val expandedOffers: Boolean,
) : RecyclableViewEntity

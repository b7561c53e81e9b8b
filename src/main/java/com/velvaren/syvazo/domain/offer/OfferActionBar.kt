package com.velvaren.syvazo.domain.offer

import com.velvaren.syvazo.domain.MarkupString

/** What the offer's action bar shows besides the price: the lowest recent price. */
data class OfferActionBar(val lowestPrice: MarkupString?)

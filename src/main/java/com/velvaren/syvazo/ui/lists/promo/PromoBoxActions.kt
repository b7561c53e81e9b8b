package com.velvaren.syvazo.ui.lists.promo

import com.velvaren.syvazo.domain.box.PromoBox

/** What a promo box does when clicked, given the clicked box. */
data class PromoBoxActions(
    val onBoxClick: (PromoBox) -> Unit,
)

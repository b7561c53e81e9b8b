package com.velvaren.syvazo.ui.lists.promo

/** Builds the state of a promo box; its members wait for the box states that its held callers (cms) name. */
class PromoBoxStateFactory

package com.velvaren.syvazo.domain.box.analytics

/** A box view reported to the messaging SDK, with the ids of the products seen. */
data class IxleraBoxViewParams(
    val common: IxleraBoxCommonParams,
    val products: List<String>,
)

package com.velvaren.syvazo.domain.order.online.orderreturn

/** A return just created: its id and what the user has to do next. */
data class OnlineOrderReturnCreatedResponse(
    val orderReturnId: String,
    val instructions: List<OnlineOrderReturnFormInfoSectionItem>,
)

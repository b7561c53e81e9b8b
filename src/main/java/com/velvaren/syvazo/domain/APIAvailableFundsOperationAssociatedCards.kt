package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * API: Available funds associated cards
 */
@JsonClass(generateAdapter = true)
data class APIAvailableFundsOperationAssociatedCards(
        /** Header for card number*/
        @Json(name = "numberHeader")
        val numberHeader: String,

        /** Header for card balance*/
        @Json(name = "balanceHeader")
        val balanceHeader: String,

        /** Associated card items*/
        @Json(name = "cardItems")
        val cardItems: Array<APIAvailableFundsOperationCardItem>
)

package com.velvaren.syvazo.order.download.usecase

/**
 * A PDF of an online order that can be downloaded, with the server path it is served at.
 */
sealed interface OnlineOrderPdfRequest {
    val path: String

    /** The e-card with the given number. */
    data class ECardRequest(val cardNumber: String) : OnlineOrderPdfRequest {
        override val path: String get() = "s/ecard/$cardNumber"
    }
}

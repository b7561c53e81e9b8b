package com.velvaren.syvazo.order.download.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The e-cards of an order that the download sheet offers, by card number. */
@Parcelize
data class DownloadECardBottomSheetArgs(
    val cardNumbers: List<String>
) : Parcelable

package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.PaymentBanner
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import com.velvaren.syvazo.parcelabledomain.markup.PCLMarkupInfoBanner
import kotlinx.parcelize.Parcelize

/**
 * Parcelable mirror of PaymentBanner. Both parts are non-null, so every banner carries an info
 * banner and a bottom sheet.
 */
@Parcelize
data class PCLPaymentBanner(
    val infoBanner: PCLMarkupInfoBanner,
    val bottomSheet: PCLBottomSheetDetails
) : Parcelable {

    constructor(banner: PaymentBanner) : this(
        PCLMarkupInfoBanner(banner.infoBanner),
        PCLBottomSheetDetails(banner.bottomSheet)
    )

    fun toDomain(): PaymentBanner = PaymentBanner(
        infoBanner.toMarkupInfoBanner(),
        bottomSheet.toDomain()
    )
}

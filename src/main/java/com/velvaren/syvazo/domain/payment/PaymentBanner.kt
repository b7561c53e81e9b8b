package com.velvaren.syvazo.domain.payment

import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails

/** A banner shown with the payment methods, and the sheet it opens. */
data class PaymentBanner(
    val infoBanner: MarkupInfoBanner,
    val bottomSheet: BottomSheetDetails,
)

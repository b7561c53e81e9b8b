package com.velvaren.syvazo.purchase.summary.usecases

import com.velvaren.syvazo.domain.payment.method.blik.BlikAlternativeAlias
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummarySettings

/** The BLIK alias the purchase's BLIK method was chosen with, or null when none was. */
class ResolveBlikAlternativeAlias {

    operator fun invoke(settings: PurchaseSummarySettings): BlikAlternativeAlias? =
        settings.chosenBlikMethod()?.blikParams?.alias
}

package com.velvaren.syvazo.parcelabledomain.purchase

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.InstantPurchaseMode
import com.velvaren.syvazo.domain.purchase.PurchaseMode
import com.velvaren.syvazo.domain.purchase.StandardPurchaseMode

sealed class PCLPurchaseMode : Parcelable {
    abstract fun toDomain(): PurchaseMode

    companion object {
        /**
         * This when has no else branch, so every domain PurchaseMode type needs its own case here.
         */
        fun fromDomain(purchaseMode: PurchaseMode): PCLPurchaseMode = when (purchaseMode) {
            StandardPurchaseMode -> PCLStandardMode
            is InstantPurchaseMode -> PCLInstantMode(
                hasRecommendations = purchaseMode.hasRecommendations,
                recommendationType = purchaseMode.recommendationType
            )
        }
    }
}

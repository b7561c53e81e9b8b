package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.MinDeliveryCostProfit
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.RibbonProductProfit
import com.velvaren.syvazo.domain.product.TextOnlyProductProfit

sealed class PCLProductProfit : Parcelable {

    abstract fun toDomain(): ProductProfit

    companion object {

        fun fromDomain(profit: ProductProfit): PCLProductProfit {
            // The when has no else branch, so any new ProductProfit subtype needs its own branch
            // here before this builds.
            return when (profit) {
                is RibbonProductProfit -> PCLRibbonProductProfit(profit)
                is TextOnlyProductProfit -> PCLTextOnlyProductProfit(profit)
                is MinDeliveryCostProfit -> PCLMinDeliveryCostProfit(profit)
            }
        }
    }
}

package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductNoticeAction

sealed class PCLProductNoticeAction : Parcelable {

    abstract fun toDomain(): ProductNoticeAction

    companion object {

        /**
         * Maps each domain action type to its Parcelable counterpart; new action types need a
         * branch here.
         */
        fun fromDomain(
            productNoticeAction: ProductNoticeAction
        ): PCLProductNoticeAction = when (productNoticeAction) {
            is ProductNoticeAction.ApplyCodeAction -> PCLApplyCodeNoticeAction(productNoticeAction)
        }
    }
}

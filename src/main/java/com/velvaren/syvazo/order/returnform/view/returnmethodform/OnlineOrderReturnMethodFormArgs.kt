/*
 * Carries the inputs of the online order return method form across a Parcelable boundary. The
 * primary constructor holds the parcelable PCL wrappers, which are the only fields Parcelize
 * writes. The secondary constructor wraps domain values into those wrappers, and the body
 * properties convert them back to domain types whenever an instance is built.
 */
package com.velvaren.syvazo.order.returnform.view.returnmethodform

import android.os.Parcelable

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodParams
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodSettings
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchantId
import com.velvaren.syvazo.parcelabledomain.order.orderreturn.PCLOnlineOrderReturnMethodParams
import com.velvaren.syvazo.parcelabledomain.order.orderreturn.PCLOnlineOrderReturnMethodSettings

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineOrderReturnMethodFormArgs(
    val pclOrderReturnMethodParams: PCLOnlineOrderReturnMethodParams,
    val pclOrderReturnSettings: PCLOnlineOrderReturnMethodSettings,
    val pclTotalReturnProductsCost: PCLMoney,
    val pclMerchantId: PCLMerchantId?,
) : Parcelable {

    /**
     * A null merchant id stays null instead of being wrapped, so a form built without a merchant
     * also unparcels without one.
     */
    constructor(
        orderReturnMethodParams: OnlineOrderReturnMethodParams, onlineOrderReturnMethodSettings: OnlineOrderReturnMethodSettings,
        totalReturnProductsCost: Money,
        merchantId: MerchantId?,
    ) : this(
        pclOrderReturnMethodParams = PCLOnlineOrderReturnMethodParams(orderReturnMethodParams),
        pclOrderReturnSettings = PCLOnlineOrderReturnMethodSettings(onlineOrderReturnMethodSettings),
        pclTotalReturnProductsCost = PCLMoney(totalReturnProductsCost),
        pclMerchantId = merchantId?.let(::PCLMerchantId),
    )

    /**
     * Body properties are outside the primary constructor, so Parcelize does not write them, and
     * data class equality ignores them. They are recomputed from the wrappers on every
     * construction, including after unparcelling.
     */
    val orderReturnMethodParams: OnlineOrderReturnMethodParams = pclOrderReturnMethodParams.toDomain()

    val orderReturnSettings: OnlineOrderReturnMethodSettings = pclOrderReturnSettings.toDomain()

    val totalReturnProductsCost: Money = pclTotalReturnProductsCost.toMoney()

    val merchantId: MerchantId? = pclMerchantId?.toDomain()
}

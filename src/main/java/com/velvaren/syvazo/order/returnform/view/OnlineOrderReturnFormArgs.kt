/*
 * Carries an order id between screens. The id is stored as its parcelable wrapper and exposed as
 * the plain id, which is converted back whenever an instance is built, including on restore.
 */
package com.velvaren.syvazo.order.returnform.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import kotlinx.parcelize.Parcelize

@Parcelize
internal class OnlineOrderReturnFormArgs(
    private val pclOrderId: PCLOnlineOrderId
) : Parcelable {

    constructor(orderId: OnlineOrderId) : this(PCLOnlineOrderId(orderId))

    val orderId: OnlineOrderId = pclOrderId.toOnlineOrderId()
}

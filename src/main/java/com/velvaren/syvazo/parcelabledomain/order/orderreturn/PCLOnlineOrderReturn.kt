/*
 * Carries the summary of one online order return across Android Parcels. The secondary constructor
 * wraps each domain field that is not a plain string in its parcelable counterpart, and
 * toOnlineOrderReturn unwraps them again, so both must change together whenever a field is added
 * or renamed.
 */
package com.velvaren.syvazo.parcelabledomain.order.orderreturn

import android.os.Parcelable
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturn
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.datetime.PCLLocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnlineOrderReturn(
    val id: String,
    val submissionDateTitle: String,
    val pclSubmissionDate: PCLLocalDate,
    val pclStatus: PCLMarkupString,
    val pclAmount: PCLMoney
) : Parcelable {

    /**
     * The domain returnStatus lands in pclStatus and submissionDate in pclSubmissionDate, so the
     * names differ across the conversion.
     */
    constructor(orderReturn: OnlineOrderReturn) : this(
        id = orderReturn.id,
        submissionDateTitle = orderReturn.submissionDateTitle,
        pclSubmissionDate = PCLLocalDate(orderReturn.submissionDate),
        pclStatus = PCLMarkupString(orderReturn.returnStatus),
        pclAmount = PCLMoney(orderReturn.amount)
    )

    fun toOnlineOrderReturn() = OnlineOrderReturn(
        id = id,
        submissionDateTitle = submissionDateTitle,
        submissionDate = pclSubmissionDate.toLocalDate(),
        returnStatus = pclStatus.toMarkupString(),
        amount = pclAmount.toMoney()
    )
}

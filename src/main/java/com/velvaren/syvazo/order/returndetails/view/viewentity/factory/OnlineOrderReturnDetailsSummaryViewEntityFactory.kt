/*
 * Builds a return's summary labels from the domain return. The resources object decides the
 * wording of the number and the amount, while the status is wrapped as it is.
 */
package com.velvaren.syvazo.order.returndetails.view.viewentity.factory

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturn
import com.velvaren.syvazo.order.returndetails.view.viewentity.OnlineOrderReturnDetailsSummaryViewEntity
import com.velvaren.syvazo.order.returndetails.viewmodel.OnlineOrderReturnDetailsResources

/** Makes a return's summary: the number and amount through the resources' labels, the date after its title. */
internal class OnlineOrderReturnDetailsSummaryViewEntityFactory(
    private val resources: OnlineOrderReturnDetailsResources
) {
    /**
     * The date line is plain text: a title T gives "T " followed by the short date.
     */
    fun create(summary: OnlineOrderReturn) = OnlineOrderReturnDetailsSummaryViewEntity(
        id = resources.createIdLabel(summary.id),
        submissionDate = "${summary.submissionDateTitle} ${summary.submissionDate.formatShortDate()}".toLabel(),
        status = summary.returnStatus.toLabel(),
        amount = resources.createAmountLabel(summary.amount),
    )
}

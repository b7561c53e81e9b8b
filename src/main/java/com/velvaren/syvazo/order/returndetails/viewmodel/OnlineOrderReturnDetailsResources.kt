/*
 * Builds the localized labels for a return's amount and its id, each from a string resource with
 * the value passed as its argument.
 */
package com.velvaren.syvazo.order.returndetails.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.order.R

internal class OnlineOrderReturnDetailsResources {

    fun createAmountLabel(amount: Money): Label = Label.fromResource(R.string.online_order_return_amount, amount)

    fun createIdLabel(id: String): Label = Label.fromResource(R.string.online_order_return_id, id)
}

/*
 * Supplies the tooltip's three texts as string resource labels, creating a new Label on every
 * read.
 */
package com.velvaren.syvazo.order.history.viewentity.factory

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.order.R

class OrdersSplitTooltipSheetResource {

    val title: Label get() = Label.fromRes(R.string.q0)

    val message: Label get() = Label.fromRes(R.string.p0)

    val buttonText: Label get() = Label.fromRes(R.string.e)
}

/*
 * Fixed labels and an image built straight from resource ids, so creating them needs no Context.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.view

import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

object AvailableFundsIntroPreviewData {
    val title = Label.fromResource(R.string.d)
    val subtitle = Label.fromResource(R.string.c)
    val image = Image.fromResource(R.drawable.l)
    val leftButtonName = Label.fromResource(R.string.b)
    val rightButtonName = Label.fromResource(R.string.g)
}

/*
 * Builds Label values for the coupon details screen, either from string resources or from raw
 * text.
 */
package com.velvaren.syvazo.couponcenter.details.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.couponcenter.R

class CouponDetailsResources {

    fun getPrimaryLabel(): Label = Label.fromResource(R.string.g)

    fun getCodeLabel(code: String) = Label.fromText(code)

    fun getSecondaryLabel(): Label = Label.fromResource(R.string.h)

    /**
     * Appends a period and a space, so index 2 renders as "2. ".
     */
    fun getIndexLabel(index: Int): Label = Label.fromText(
        "$index. ",
    )
}

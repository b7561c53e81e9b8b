package com.velvaren.syvazo.infopopup.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.infopopup.R

/**
 * Texts of the info pop-up that the view model hands to the screen.
 */
class InfoPopUpResources {
    fun addCouponSuccessMessage(): Label = Label.fromResource(R.string.info_pop_up_add_coupon_success)
}

/*
 * Labels for the coupon screens, each built from a string resource. The properties are getters, so
 * every read creates a fresh Label and nothing is cached; the text is resolved only when a caller
 * resolves the label.
 */
package com.velvaren.syvazo.couponcenter.mycoupons.viewmodel

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.Label

/** Texts of the coupon lists: the all-coupons filter, the encouragement, the empty and update-required states. */
class MyCouponsResources {

    val allFilterLabel: Label get() = Label.fromRes(R.string.coupon_center_filter_all)
    val encouragementButtonLabel: Label get() = Label.fromRes(R.string.coupon_center_encouragement_button)
    val showAllButtonLabel: Label get() = Label.fromRes(R.string.coupon_center_show_all_button)
    val emptyTitleLabel: Label get() = Label.fromRes(R.string.coupon_center_empty_title)
    val emptyButtonLabel: Label get() = Label.fromRes(R.string.coupon_center_empty_button)
    val updateRequiredTitleLabel: Label get() = Label.fromRes(R.string.coupon_center_update_required_title)
    val updateRequiredButtonLabel: Label get() = Label.fromRes(R.string.coupon_center_update_required_button)
    val loginTitleLabel: Label get() = Label.fromRes(R.string.coupon_center_login_title)
    val loginButtonLabel: Label get() = Label.fromRes(R.string.coupon_center_login_button)
}

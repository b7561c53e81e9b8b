/*
 * Holds what the coupon requirements row shows: a label, an optional ribbon and a click callback.
 */
package com.velvaren.syvazo.purchase.browser.coupon.state

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity

class CouponRequirementsUiState(
        val label: Label,
        val ribbon: RibbonViewEntity?,
        val onClick: () -> Unit,
)

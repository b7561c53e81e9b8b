/*
 * Renders a CouponRequirementsUiState inside a LinearLayout. The init block inflates the coupon
 * requirements layout into this view. bindState then pushes the ribbon, the label and the root
 * click action into the bound child views.
 */
package com.velvaren.syvazo.purchase.browser.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.setOnClickAction
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.viewbinding.viewBinding
import com.velvaren.syvazo.purchase.R
import com.velvaren.syvazo.purchase.browser.coupon.state.CouponRequirementsUiState
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseLayoutCouponRequirementsViewBinding

class CouponRequirementsView(
        context: Context,
        attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    private val binding by viewBinding { MeaPurchaseLayoutCouponRequirementsViewBinding.bind(it) }

    init {
        // Inflates with this view as the parent, so the children that the binding reads exist
        // before any bind call.
        layoutInflater().inflate(R.layout.mea_purchase_layout_coupon_requirements_view, this)
    }

    fun bindState(state: CouponRequirementsUiState) {
        bindRibbon(state)
        bindLabel(state)
        bindRootClick(state)
    }

    fun bindRootClick(state: CouponRequirementsUiState) {
        binding.root.setOnClickAction(state.onClick)
    }

    fun bindRibbon(state: CouponRequirementsUiState) {
        // A null ribbon hides the ribbon view, and only a non-null ribbon is bound. A recycled
        // view therefore keeps its old ribbon content but stays hidden.
        binding.ribbonView.setVisible(state.ribbon != null)
        state.ribbon?.let { binding.ribbonView.bind(it) }
    }

    fun bindLabel(state: CouponRequirementsUiState) {
        binding.textView.setLabel(state.label)
    }
}

package com.velvaren.syvazo.couponcenter.preview

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.extension.bindText

/**
 * Shows coupon previews as plain rows in [this] list: title, description and info texts, the
 * activation button when the coupon can be activated; a tap on the row opens the coupon.
 * Items other than previews (the "show all" tile) are not shown.
 */
internal fun LinearLayout.showCouponPreviews(previews: List<Any>) {
    removeAllViews()
    previews.filterIsInstance<CouponPreviewUiState>().forEach { coupon ->
        val row = LayoutInflater.from(context).inflate(R.layout.mea_couponcenter_layout_coupon_item, this, false)
        row.requireViewById<TextView>(R.id.coupon_title).bindText(coupon.title)
        row.requireViewById<TextView>(R.id.coupon_description).bindText(coupon.description)
        row.requireViewById<TextView>(R.id.coupon_info).text = coupon.couponInfo.joinToString("\n") { it.text.resolve(context) }
        row.requireViewById<View>(R.id.coupon_activate).apply {
            visibility = if (coupon.activationEnabled) View.VISIBLE else View.GONE
            setOnClickListener { coupon.onActivationClick?.invoke() }
        }
        coupon.onCouponClick?.let { onClick -> row.setOnClickListener { onClick() } }
        coupon.onTooltipClick?.let { onClick -> row.requireViewById<View>(R.id.coupon_info).setOnClickListener { onClick() } }
        addView(row)
    }
}

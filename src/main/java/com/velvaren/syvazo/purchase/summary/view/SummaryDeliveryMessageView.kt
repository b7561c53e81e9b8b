package com.velvaren.syvazo.purchase.summary.view

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.extension.inflateLayout
import com.velvaren.syvazo.common.extension.setIconTint
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.extension.setLabelColor
import com.velvaren.syvazo.purchase.R

class SummaryDeliveryMessageView(
        context: Context

) : LinearLayout(context, null) {

    // ====================================================================
    // region Properties
    // ====================================================================

    private val iconView by lazy { findIconView() }

    /**
     * Both lookups are lazy. That way they run after init has inflated the layout, and each lookup
     * runs only once.
     */
    private val textView by lazy { findTextView() }

    // endregion
    // ====================================================================
    // region Initialization
    // ====================================================================

    init {
        // The layout is inflated into this view itself, so the ids below are found through this
        // view's own findViewById.
        layoutInflater.inflateLayout(R.layout.e0, target = this)
    }

    // endregion
    // ====================================================================
    // region Public api
    // ====================================================================

    fun bind(entity: SummaryDeliveryMessageViewEntity) {
        // bind resets the icon tint, text and text colour on every call. A reused view therefore
        // keeps nothing from the previous entity.
        iconView.setIconTint(entity.iconColor)
        textView.setLabel(entity.text)
        textView.setLabelColor(entity.textColor)
    }

    // endregion
    // ====================================================================
    // region Internals
    // ====================================================================

    private fun findIconView() = findViewById<ImageView>(R.id.N1)

    private fun findTextView() = findViewById<TextView>(R.id.Q4)

    // endregion
}

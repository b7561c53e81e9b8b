package com.velvaren.syvazo.storepurchase.paymentmethods.blik.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velvaren.syvazo.common.extension.hideSoftKeyboard
import com.velvaren.syvazo.common.model.Layout
import com.velvaren.syvazo.storepurchase.R
import com.velvaren.syvazo.ui.components.numberform.SingleNumbersFormView

class BlikCodeView(
    context: Context,
    attrs: AttributeSet?
) : SingleNumbersFormView(context, attrs) {

    fun hideKeyboard() {
        hideSoftKeyboard(context, this)
    }

    override fun getNumberSignLayout() = Layout(R.layout.i, true)

    /**
     * This runs after every child is added, so the count is set again each time.
     */
    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        // Keeps the form at six digit fields.
        setNumbersCount(6)
    }
}

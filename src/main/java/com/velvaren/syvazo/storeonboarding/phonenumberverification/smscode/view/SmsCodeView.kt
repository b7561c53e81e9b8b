package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view

import android.content.Context
import android.util.AttributeSet

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.Layout
import com.velvaren.syvazo.domain.SmsCode
import com.velvaren.syvazo.storeonboarding.R
import com.velvaren.syvazo.ui.components.numberform.SingleNumberSignView
import com.velvaren.syvazo.ui.components.numberform.SingleNumbersFormView

class SmsCodeView(
    context: Context,
    attrs: AttributeSet?
) : SingleNumbersFormView(context, attrs) {

    override val numberSignLayout: Layout = Layout(R.layout.sms_code_sign, interactive = true)

    fun clearAndFocus() {
        getSignViews().forEach(SingleNumberSignView::clear)
        // first() throws if the form has no sign views.
        getSignViews().first().requestFocus()
        setErrorState(false)
    }

    fun fillCode(smsCode: SmsCode) {
        // Indexes smsCode.value by sign position: a code shorter than the view count throws, and
        // extra characters are dropped.
        getSignViews().forEachIndexed { index, singleNumberSignView ->
            singleNumberSignView.editText.setText(smsCode.value[index].toString())
        }
    }

    fun showRemoteError(errorMessage: Label) {
        // Marks the error as remote before showing its message.
        setRemoteValidationError(true)
        showError(true, errorMessage)
    }
}

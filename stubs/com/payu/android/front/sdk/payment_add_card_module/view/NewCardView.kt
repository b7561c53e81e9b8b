package com.payu.android.front.sdk.payment_add_card_module.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Stand-in for the PayU SDK's card form (the SDK is not available here): fields for the card
 * number, the expiry date (MM/YY) and the CVV, which the stand-in card service reads.
 */
class NewCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val cardNumberInput = field("Card number", InputType.TYPE_CLASS_NUMBER)
    val expiryDateInput = field("MM/YY", InputType.TYPE_CLASS_DATETIME)
    val cvvInput = field("CVV", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)

    init {
        orientation = VERTICAL
    }

    private fun field(hint: String, type: Int) = EditText(context).also {
        it.hint = hint
        it.inputType = type
        addView(it)
    }
}

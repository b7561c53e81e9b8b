package com.payu.android.front.sdk.payment_add_card_module.service

import android.content.Context
import com.payu.android.front.sdk.payment_add_card_module.view.NewCardView
import com.payu.android.front.sdk.payment_library_payment_methods.model.CardPaymentMethod
import java.util.Calendar
import java.util.UUID

/**
 * Stand-in for the PayU SDK's card service (the SDK and its gateway are not available here): it
 * checks the card typed into [NewCardView] (Luhn number, an expiry date not past, a 3-4 digit CVV)
 * and tokenizes it locally: the callback hears the masked number and a new one-time token, or an
 * error for a card that does not pass the checks. Nothing is charged.
 */
class NewCardService private constructor(private val view: NewCardView, private val callback: NewCardCallback) {

    fun isCardValid(): Boolean = isNumberValid(number()) && isExpiryValid(view.expiryDateInput.text.toString()) &&
        view.cvvInput.text.toString().matches(Regex("\\d{3,4}"))

    /** Tokenizes the typed card for the point of sale [posId]; [saveCard] asks for a card kept on the account. */
    fun tokenize(posId: String, saveCard: Boolean) {
        if (posId.isBlank() || !isCardValid()) return callback.onError(Error())
        val number = number()
        val masked = number.take(6) + "*".repeat(number.length - 10) + number.takeLast(4)
        callback.onSuccess(CardPaymentMethod(masked, "TOK_" + UUID.randomUUID()))
    }

    private fun number() = view.cardNumberInput.text.toString().filter { it.isDigit() }

    private fun isNumberValid(number: String): Boolean {
        if (number.length !in 13..19) return false
        val sum = number.reversed().mapIndexed { i, c ->
            val d = c.digitToInt()
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    private fun isExpiryValid(expiry: String): Boolean {
        val parts = Regex("(\\d{2})/(\\d{2})").matchEntire(expiry.trim())?.groupValues ?: return false
        val month = parts[1].toInt()
        val year = 2000 + parts[2].toInt()
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        return month in 1..12 && (year > thisYear || year == thisYear && month >= now.get(Calendar.MONTH) + 1)
    }

    companion object {
        @JvmStatic
        fun newInstance(view: NewCardView, context: Context, callback: NewCardCallback): NewCardService =
            NewCardService(view, callback)
    }
}

/*
 * Turns the first digit run in a no-connection message into a tappable phone link that opens the
 * dialer, and lets the screen finish. linkPhoneNumbers extracts the number, locates it by the
 * first '+' in the text and attaches a non-underlined ClickableSpan. Tapping the span passes the
 * number to the system navigator.
 */
package com.velvaren.syvazo.chatbot.noconnection.viewmodel

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.PhoneNumber
import java.util.regex.Pattern
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class ChatbotNoConnectionViewModel(
	private val appNavigator: AppNavigator,
	private val systemNavigator: SystemNavigator
) : AutoDisposableViewModel() {

	fun linkPhoneNumbers(spannableText: Spannable) {
		val phoneNumber = extractPhoneNumber(spannableText.toString())
		if (phoneNumber != null) {
			// The number in the text is expected to start with "+"
			val start = spannableText.toString().indexOf("+")
			// The length includes the prepended '+'. For 'Call +12 345', start is 5 and the number
			// is '+12 345' (7 chars), so the span covers 5 to 12. If the text has no '+', start is
			// -1.
			val end = start + phoneNumber.value.count()
			spannableText.setSpan(createPhoneSpan(phoneNumber), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
	}

	fun createPhoneSpan(phoneNumber: PhoneNumber) = object : ClickableSpan() {

		override fun onClick(widget: View) {
			systemNavigator.dialPhoneNumber(phoneNumber)
		}

		override fun updateDrawState(paint: TextPaint) {
			super.updateDrawState(paint)
			// Keeps the link colour that the base class applies but removes the underline.
			paint.isUnderlineText = false
		}
	}

	fun extractPhoneNumber(text: String): PhoneNumber? {
		// Matches digits with optional whitespace between them, including any whitespace that
		// trails the last digit. Only the first such run is used.
		val pattern = Pattern.compile("(?:\\d+\\s*)+")
		val matcher = pattern.matcher(text)
		if (matcher.find()) {
			val match = matcher.group()
			// The '+' is added because the pattern never captures it.
			return match?.let { PhoneNumber("+$it") }
		}
		return null
	}

	fun navigateBack() {
		appNavigator.finish()
	}

	companion object
}

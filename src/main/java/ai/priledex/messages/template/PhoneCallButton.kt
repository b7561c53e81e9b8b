/*
 * Holds a caption and phone number; toString labels it OnActionButtonCall.
 */
package ai.priledex.messages.template

data class PhoneCallButton(
	val caption: String,
	val phoneNumber: String
) {
    override fun toString(): String {
        return "OnActionButtonCall(caption=$caption, phoneNumber=$phoneNumber)"
    }
}

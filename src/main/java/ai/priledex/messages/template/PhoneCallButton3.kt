/*
 * Holds a caption and phone number; toString labels it OnActionButtonCall3.
 */
package ai.priledex.messages.template

data class PhoneCallButton3(
	val caption: String,
	val phoneNumber: String
) {
    override fun toString(): String {
        return "OnActionButtonCall3(caption=$caption, phoneNumber=$phoneNumber)"
    }
}

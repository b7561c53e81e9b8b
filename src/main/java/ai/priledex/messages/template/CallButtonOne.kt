/*
 * Holds a caption and a phone number, both required; toString prints it labelled
 * OnActionButtonCall1.
 */
package ai.priledex.messages.template

data class CallButtonOne(
        val caption: String,
        val phoneNumber: String
) {
    override fun toString(): String = "OnActionButtonCall1(caption=$caption, phoneNumber=$phoneNumber)"
}

/*
 * Holds the same two strings as CallButtonOne, but toString labels it OnActionButtonCall2.
 */
package ai.priledex.messages.template

data class CallButtonTwo(
        val caption: String,
        val phoneNumber: String
) {
    override fun toString(): String = "OnActionButtonCall2(caption=$caption, phoneNumber=$phoneNumber)"
}

/*
 * Holds a button caption and id; toString labels it OnActionButtonDefault3.
 */
package ai.priledex.messages.template

data class DefaultButtonAction3(
	val caption: String,
	val buttonId: String
) {
    override fun toString(): String {
        return "OnActionButtonDefault3(caption=$caption, buttonId=$buttonId)"
    }
}

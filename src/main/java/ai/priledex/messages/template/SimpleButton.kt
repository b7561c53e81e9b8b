/*
 * Holds two required strings, caption and buttonId; toString prints it as Button.
 */
package ai.priledex.messages.template

data class SimpleButton(
        val caption: String,
        val buttonId: String
) {
    override fun toString(): String = "Button(caption=$caption, buttonId=$buttonId)"
}

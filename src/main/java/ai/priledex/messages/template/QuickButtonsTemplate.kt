/*
 * Pairs a message with simple buttons, printed under the OnQuickButtonsTemplate label.
 */
package ai.priledex.messages.template

internal data class QuickButtonsTemplate(
    val message: String,
    val buttons: List<SimpleButton>
) {
    override fun toString(): String = "OnQuickButtonsTemplate(message=$message, buttons=$buttons)"
}

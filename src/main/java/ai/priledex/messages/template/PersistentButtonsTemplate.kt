/*
 * Pairs a message with its action buttons; toString uses the OnPersistentButtonsTemplate label.
 */
package ai.priledex.messages.template

internal data class PersistentButtonsTemplate(
    val message: String,
    val buttons: List<ActionButton>
) {
    override fun toString(): String = "OnPersistentButtonsTemplate(message=$message, buttons=$buttons)"
}

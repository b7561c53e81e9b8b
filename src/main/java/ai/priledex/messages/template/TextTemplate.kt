/*
 * Wraps a single string value, printed by toString as OnText.
 */
package ai.priledex.messages.template

internal data class TextTemplate(val value: String) {
    override fun toString(): String = "OnText(value=$value)"
}

/*
 * Wraps one message string; toString prints it as OnLocationTemplate.
 */
package ai.priledex.messages.template

internal data class LocationTemplate(val message: String) {
    override fun toString(): String = "OnLocationTemplate(message=$message)"
}

/*
 * Holds the identifier string of a single button.
 */
package ai.priledex.messages.template

data class OnButton(
    val buttonId: String
)

/*
 * Holds a message, caption and phone number for a call button.
 */
package ai.priledex.messages.template

data class OnCallButtonTemplate(
    val message: String,
    val caption: String,
    val phoneNumber: String
)

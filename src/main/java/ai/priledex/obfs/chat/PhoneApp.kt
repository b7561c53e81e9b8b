/*
 * A ChatNavigation case that the Call action branch sends with its phone number.
 */
package ai.priledex.obfs.chat

public data class PhoneApp(val phoneNumber: String) : ChatNavigation()

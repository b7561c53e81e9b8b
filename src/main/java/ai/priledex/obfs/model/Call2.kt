/*
 * An action event holding a required caption string and a phone number string.
 */
package ai.priledex.obfs.model

data class Call(override val caption: String, val phoneNumber: String) : ActionEvent() {
    override fun toString(): String = "Call(caption=$caption, phoneNumber=$phoneNumber)"
}

/*
 * Holds a message, caption and URL; toString prints them as OnUrlButtonTemplate.
 */
package ai.priledex.messages.template

internal data class UrlButtonTemplate(
    val message: String,
    val caption: String,
    val url: String
) {
    override fun toString(): String = "OnUrlButtonTemplate(message=$message, caption=$caption, url=$url)"
}

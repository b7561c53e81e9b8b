/*
 * Wraps an image URL, which getText returns unchanged as its text.
 */
package ai.priledex.chat.template

internal data class Image(val url: String) : MediaType() {
    override fun getText() = url
}

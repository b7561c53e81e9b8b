/*
 * Holds a caption and url; toString labels it OnActionButtonUrl.
 */
package ai.priledex.messages.template

data class UrlButtonAction(
	val caption: String,
	val url: String
) {
    override fun toString(): String {
        return "OnActionButtonUrl(caption=$caption, url=$url)"
    }
}

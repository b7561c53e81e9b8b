/*
 * Holds a caption and url; toString labels it OnActionButtonUrl2.
 */
package ai.priledex.messages.template

data class UrlButtonAction2(
	val caption: String,
	val url: String
) {
    override fun toString(): String {
        return "OnActionButtonUrl2(caption=$caption, url=$url)"
    }
}

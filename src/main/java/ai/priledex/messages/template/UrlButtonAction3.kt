/*
 * Holds a caption and url; toString labels it OnActionButtonUrl3.
 */
package ai.priledex.messages.template

data class UrlButtonAction3(
	val caption: String,
	val url: String
) {
    override fun toString(): String {
        return "OnActionButtonUrl3(caption=$caption, url=$url)"
    }
}

/*
 * Holds a caption and url; toString labels it OnActionButtonUrl1.
 */
package ai.priledex.messages.template

data class UrlButtonAction1(
	val caption: String,
	val url: String
) {
    override fun toString(): String {
        return "OnActionButtonUrl1(caption=$caption, url=$url)"
    }
}

/*
 * An action event holding a link source type, a caption and a URL string.
 */
package ai.priledex.obfs.model

data class Url(val source: LinkSourceType, override val caption: String, val url: String) : ActionEvent() {
    override fun toString(): String = "Url(source=$source, caption=$caption, url=$url)"
}

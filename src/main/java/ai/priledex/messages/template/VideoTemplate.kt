/*
 * Holds a video URL and its buttons, printed as OnVideoTemplate.
 */
package ai.priledex.messages.template

internal data class VideoTemplate(
    val url: String,
    val buttons: List<FourWayActionButton>
) {
    override fun toString(): String = "OnVideoTemplate(url=$url, buttons=$buttons)"
}

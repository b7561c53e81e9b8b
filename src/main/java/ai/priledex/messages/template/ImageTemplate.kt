/*
 * Holds an image URL, optional screen size and buttons; toString uses the OnImageTemplate label.
 */
package ai.priledex.messages.template

internal data class ImageTemplate(
    val url: String,
    val dimensions: ScreenSize?,
    val buttons: List<ActionButtonVariant>
) {
    override fun toString(): String = "OnImageTemplate(url=$url, dimensions=$dimensions, buttons=$buttons)"
}

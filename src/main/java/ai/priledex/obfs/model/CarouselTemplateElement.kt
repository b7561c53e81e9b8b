/*
 * Groups one carousel item: a required title, optional subtitle and image URL, button actions and
 * author.
 */
package ai.priledex.obfs.model

internal data class CarouselTemplateElement(
        val title: String,
        val subtitle: String?,
        val imageUrl: String?,
        val buttons: ArrayList<ActionEvent>,
        val author: MessageSender
)

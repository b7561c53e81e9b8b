package ai.priledex.chat.template

import ai.priledex.obfs.model.ActionEvent as ButtonsModel

/**
 * Element of a carousel item.
 *
 * [title] - the title of the element, required
 * [subtitle] - the subtitle of the element, optional
 * [imageUrl] - the image url of the element, optional
 * [buttons] - list of buttons
 * [mediaRatio] - the media ratio of the image, required
 * [carouselElementGroupPosition] - the group position of the carousel element
 * [author] - the author of the message
 */
internal data class ChatItemCarouselTemplateElement(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val buttons: ArrayList<ButtonsModel>,
    val mediaRatio: MediaRatio,
    val carouselElementGroupPosition: CarouselGroupPosition,
    val author: Mode
)

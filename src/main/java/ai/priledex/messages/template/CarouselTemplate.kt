/*
 * Holds a carousel's aspect ratio and element list; toString labels it OnCarouselTemplate.
 */
package ai.priledex.messages.template

import ai.priledex.graphql.schema.AspectRatio

internal data class CarouselTemplate(
    val ratio: AspectRatio,
    val elements: List<CarouselElement>
) {
    override fun toString(): String = "OnCarouselTemplate(ratio=$ratio, elements=$elements)"
}

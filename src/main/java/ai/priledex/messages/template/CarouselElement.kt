/*
 * Holds a required title, an optional subtitle and image URL, and a list of ThreeWayActionButton;
 * toString prints it as Element, with each button's own text.
 */
package ai.priledex.messages.template

data class CarouselElement(
        val title: String,
        val subtitle: String?,
        val imageUrl: String?,
        val buttons: List<ThreeWayActionButton>,
) {
    override fun toString(): String =
            "Element(title=$title, subtitle=$subtitle, imageUrl=$imageUrl, buttons=$buttons)"
}

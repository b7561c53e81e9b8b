/*
 * Holds a carousel message whose elements list keeps its entries in insertion order; data-class
 * equality and hashCode include that mutable list, so changing it changes the item's hash.
 */
package ai.priledex.chat.template

internal data class CarouselTemplate(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val elements: ArrayList<ChatItemCarouselTemplateElement>,
) : Source2() {
    override fun getName(): String = key
    override fun getMode(): Mode = author
    override fun getTitle(): String = messageId
    override fun getTimestamp(): Long = timestampMillis
}

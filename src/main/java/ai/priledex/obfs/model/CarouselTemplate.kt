/*
 * Holds a Message2 carrying a list of carousel elements together with one AspectRatio.
 */
package ai.priledex.obfs.model

/**
 * elements is a mutable ArrayList, so copy() shares the same list instance with the original.
 */
internal data class CarouselTemplate(
    override val messageId: String,
    override val draftId: String? = null,
    override val author: MessageSender,
    override val timestampMillis: Long,
    override val messageStatus: MessageStatus,
    override val showDetails: Boolean,
    val elements: ArrayList<CarouselTemplateElement>,
    val ratio: AspectRatio,
) : Message2()

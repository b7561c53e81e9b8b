/*
 * Plain text message item holding the Source fields plus delivery status, grouping and a
 * showDetails flag.
 */
package ai.priledex.chat.template

internal data class Text(
    override val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val text: String
) : Source()

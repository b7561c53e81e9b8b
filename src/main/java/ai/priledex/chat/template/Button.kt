/*
 * Holds a message carrying one button's caption and buttonId along with the delivery, grouping and
 * detail fields, and maps key, author, messageId and timestamp onto Source2's accessors.
 */
package ai.priledex.chat.template

internal data class Button(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val caption: String,
    val buttonId: String,
) : Source2() {
    override fun getName(): String = key
    override fun getMode(): Mode = author
    override fun getTitle(): String = messageId
    override fun getTimestamp(): Long = timestampMillis
}

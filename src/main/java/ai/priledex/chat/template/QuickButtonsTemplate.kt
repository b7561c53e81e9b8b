/*
 * Text message item with a list of ChatItemQuickButton entries; showQuickButtons is a separate
 * flag, independent of whether that list is empty.
 */
package ai.priledex.chat.template

internal data class QuickButtonsTemplate(
    override val key: String,
    override val messageId: String,
    override val timestampMillis: Long,
    override val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val message: String,
    val buttons: ArrayList<ChatItemQuickButton>,
    val showQuickButtons: Boolean
) : Source()

/*
 * Holds a chat message with text and a mutable list of ActionEvent buttons, and exposes key,
 * author, messageId and timestampMillis through the four Source2 accessors it overrides.
 */
package ai.priledex.chat.template

import ai.priledex.obfs.model.ActionEvent

internal data class ActionButtonsTemplate(
    val key: String,
    val messageId: String,
    val timestampMillis: Long,
    val author: Mode,
    val messageStatus: DeliveryStatus?,
    val groupPosition: GroupPosition,
    val showDetails: Boolean,
    val message: String,
    val buttons: MutableList<ActionEvent>,
) : Source2(){
    override fun getName(): String = key
    override fun getMode(): Mode = author
    override fun getTitle(): String = messageId
    override fun getTimestamp(): Long = timestampMillis
}

/*
 * Forwards an action event, together with its action-buttons message, to the holder's handler, so
 * callers need to pass only the event.
 */
package ai.priledex.chat.holder

import ai.priledex.chat.template.ActionButtonsTemplate as ActionButtonsMessage
import ai.priledex.obfs.model.ActionEvent

private class ItemClickAction(
    private val holder: ActionViewHolder,
    private val item: ActionButtonsMessage
): (ActionEvent) -> Unit {

    override fun invoke(event: ActionEvent) {
        holder.onActionButtonClick.invoke(item, event)
    }
}

/*
 * Turns a quick-button tap into a call that carries both the tapped button and its template, and
 * forwards it to the owning holder's handler.
 */
package ai.priledex.obfs.quickreply

import ai.priledex.chat.template.ChatItemQuickButton
import ai.priledex.chat.template.QuickButtonsTemplate

internal class QuickButtonClickAdapter(private val owner: QuickReplyViewHolder, private val item: QuickButtonsTemplate): (ChatItemQuickButton) -> Unit {
    override fun invoke(type: ChatItemQuickButton) {
        owner.onQuickButtonClick.invoke(item, type)
    }
}

/*
 * Supplies a click callback that ignores the quick button it receives.
 */
package ai.priledex.obfs.adapter

import ai.priledex.chat.template.ChatItemQuickButton

internal object NoOpClickHandler : Function1<ChatItemQuickButton, Unit> {
    override fun invoke(quickButton: ChatItemQuickButton) = Unit
}

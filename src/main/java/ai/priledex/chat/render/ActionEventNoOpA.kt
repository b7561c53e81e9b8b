/*
 * Supplies an ActionEvent callback that ignores every event it receives.
 */
package ai.priledex.chat.render

import ai.priledex.obfs.model.ActionEvent

/**
 * No-op ActionEvent callback.
 */
internal object ActionEventNoOpA : Function1<ActionEvent, Unit> {
    override fun invoke(p1: ActionEvent) {}
}

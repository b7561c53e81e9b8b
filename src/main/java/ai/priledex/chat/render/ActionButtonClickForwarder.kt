package ai.priledex.chat.render

import ai.priledex.obfs.model.ActionEvent

/**
 * Forwards an ActionEvent to the view's action button click callback.
 */
internal class ActionButtonClickForwarder(
    private val listener: ChatElementView,
) : Function1<ActionEvent, Unit> {
    /**
     * Every event reaches onActionButtonClick unchanged; nothing is filtered here.
     */
    override fun invoke(event: ActionEvent) {
        listener.onActionButtonClick(event)
    }
}

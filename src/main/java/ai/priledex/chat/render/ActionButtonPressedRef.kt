package ai.priledex.chat.render

import ai.priledex.ui.view.ActionButtonView

internal class ActionButtonPressedRef(
    private val view: ActionButtonView,
): Function1<Boolean, Unit> {
    /**
     * Repaints the held view's background for its pressed state.
     */
    override fun invoke(pressed: Boolean) {
        view.setPressedStateDependentBackgroundColor(pressed)
    }
}

package ai.priledex.chat.render

import ai.priledex.ui.view.ActionButtonView

internal class ActionButtonPressedRef(
    private val view: ActionButtonView,
): Function1<Boolean, Unit> {
    /**
     * Calls the class-level applyPressedState with the held view, not an instance method.
     */
    override fun invoke(pressed: Boolean) {
        ActionButtonView.applyPressedState(
            view = view,
            pressed = pressed,
        )
    }
}

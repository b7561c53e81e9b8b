/*
 * Relays pressed state to the play button, turning its active tint on or off.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.PlayButtonView

internal class PlayButtonPressedRef(
    private val playButtonView: PlayButtonView,
) : Function1<Boolean, Unit> {
    override fun invoke(pressed: Boolean) {
        playButtonView.setActiveTint(pressed)
    }
}

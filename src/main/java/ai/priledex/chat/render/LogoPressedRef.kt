/*
 * Forwards pressed state to the logo button, making it active while pressed and inactive
 * otherwise.
 */
package ai.priledex.chat.render

import ai.priledex.ui.view.PriledexLogoButtonView

internal class LogoPressedRef(
    private val priledexLogoButtonView: PriledexLogoButtonView,
) : Function1<Boolean, Unit> {
    override fun invoke(pressed: Boolean) {
        priledexLogoButtonView.setActive(pressed)
    }
}

/*
 * Relays pressed-state changes to the text button so its stroke and fill colors follow the press.
 */
package ai.priledex.chat.render

internal class ColorsOnPressedChangedRef(
    private val view: PriledexTextButtonView,
) : Function1<Boolean, Unit> {
    override fun invoke(pressed: Boolean) {
        view.changeColorsOnPressedStateChanged(pressed)
    }
}

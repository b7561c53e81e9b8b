/*
 * Shows or hides the fragment's logo view according to the Boolean it receives.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.view.setVisible

class LogoVisibilityBinder(private val fragment: ChatFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.priledexLogo.setVisible(visible)
    }
}

/*
 * Shows or hides the fragment's initial loading view according to the boolean it receives.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.view.setVisible

internal class LoadingVisibilityLambda(
    private val fragment: ChatFragment,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.initialLoadingView.setVisible(isVisible = visible)
    }
}

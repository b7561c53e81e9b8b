/*
 * Builds a dialog from the fragment's message helper, passing EmitInitialStateLambda for the
 * fragment and NoOpCallback.instance as callbacks, and shows it at once.
 */
package ai.priledex.obfs.chat

import ai.priledex.obfs.dialog.NoOpCallback

class ConfirmDialogShower(
    private val fragment: ChatFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.messageHelper.value
            .createDialog(
                fragment.requireActivity(),
                EmitInitialStateLambda(fragment),
                NoOpCallback.instance
            )
            .show()
    }
}

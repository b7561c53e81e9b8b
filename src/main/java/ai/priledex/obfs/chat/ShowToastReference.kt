/*
 * Shows a short toast with the settings-provided error text for a toast type; requireActivity
 * throws if the fragment is not attached to an activity.
 */
package ai.priledex.obfs.chat

import android.widget.Toast

internal class ShowToastReference(private val fragment: ChatFragment) : Function1<ToastType, Unit> {
    override fun invoke(toastType: ToastType) {
        val message = when (toastType) {
            ToastType.TOO_LARGE_ATTACHMENT_FILE -> fragment.settingsProvider.getStrings().attachmentFileMaxSizeExceededErrorMessage
        }
        val context = fragment.requireActivity()
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

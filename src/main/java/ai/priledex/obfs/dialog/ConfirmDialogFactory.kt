/*
 * Builds the storage-permission confirmation dialog from configured strings. The dialog's texts
 * come from the strings repository when it is created, and each button calls one of the caller's
 * two callbacks.
 */
package ai.priledex.obfs.dialog

import ai.priledex.obfs.chat.EmitInitialStateLambda
import ai.priledex.obfs.config.StringsRepository
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

internal class ConfirmDialogFactory(private val stringsProvider: StringsRepository) {

    fun createDialog(
        activity: FragmentActivity,
        onPositiveButtonClick: EmitInitialStateLambda,
        onNegativeButtonClick: () -> Unit,

    ): AlertDialog = AlertDialog.Builder(activity).apply {
        // Strings are read once, when the dialog is built, so later changes to the configuration
        // do not reach a dialog already created.
        val strings = stringsProvider.getStrings()
        setTitle(strings.readAndWriteStoragePermissionAlertTitle)
        setMessage(strings.readAndWriteStoragePermissionAlertMessage)
        // An `AlertDialog` button click closes the dialog and then runs the callback.
        setPositiveButton(strings.readAndWriteStoragePermissionAlertPositiveButton) { _, _ ->
            onPositiveButtonClick()
        }
        setNegativeButton(strings.readAndWriteStoragePermissionAlertNegativeButton) { _, _ ->
            onNegativeButtonClick()
        }
    }.create()
}

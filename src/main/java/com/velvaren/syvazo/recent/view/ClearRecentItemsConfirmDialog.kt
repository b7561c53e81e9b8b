package com.velvaren.syvazo.recent.view

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvaren.syvazo.R

/** Asks the user to confirm clearing the recently viewed products; only confirming runs [show]'s action. */
class ClearRecentItemsConfirmDialog {

    fun show(context: Context, onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.recent_items_clear_title)
            .setMessage(R.string.recent_items_clear_message)
            .setPositiveButton(R.string.recent_items_clear_confirm) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.recent_items_clear_cancel, null)
            .show()
    }
}

/*
 * Shows a Material alert dialog with a title, a confirm button labelled from the search resources,
 * and a cancel button.
 */
package com.velvaren.syvazo.search.product.entry.view

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvaren.syvazo.R
import com.velvaren.syvazo.search.product.entry.ProductSearchResources

/** Asks the user to confirm clearing the search history; only confirming runs [show]'s action. */
class ClearHistoryConfirmDialog internal constructor(private val resources: ProductSearchResources) {

    fun show(context: Context, onConfirm: () -> Unit) {
        // The cancel button has no listener, so it only dismisses the dialog, and the built dialog
        // is not returned to the caller.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.search_history_clear_title)
            .setPositiveButton(resources.clearLabel.resolve(context)) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

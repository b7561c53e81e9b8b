package com.velvaren.syvazo.common.extension

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard that [view]'s window shows. */
fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard that [view]'s window shows. */
@JvmName("hideKeyboardOf")
fun Context.hideKeyboard(view: View) = hideKeyboard(this, view)

/** Hides the soft keyboard shown over this dialog. */
fun Dialog.hideKeyboard() {
    val focused = currentFocus ?: window?.decorView ?: return
    hideKeyboard(context, focused)
}

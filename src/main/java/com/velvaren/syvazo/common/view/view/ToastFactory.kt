package com.velvaren.syvazo.common.view.view

import android.widget.Toast
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Label

/**
 * Builds the app's short toasts outside a screen, with the label read from the application's
 * resources; the caller shows it.
 */
class ToastFactory(private val contextWrapper: ApplicationContextWrapper) {

    fun createToast(label: Label, duration: Int = Toast.LENGTH_SHORT): Toast =
        Toast.makeText(contextWrapper.context, label.resolve(contextWrapper.context), duration)
}

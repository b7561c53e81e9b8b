/*
 * Wraps a resolved text label in a plain-text ACTION_SEND intent and returns it inside a system
 * chooser whose title is another resolved label.
 */
package com.velvaren.syvazo.common.share

import android.content.Context
import android.content.Intent
import com.velvaren.syvazo.common.model.Label

class CreateSharingIntent(private val context: Context) {
    fun buildShareIntent(textToShare: Label, chooserTitle: Label): Intent {
        val textIntent = Intent(Intent.ACTION_SEND)
        textIntent.putExtra(Intent.EXTRA_TEXT, textToShare.resolve(context))
        textIntent.type = "text/plain"

        return Intent.createChooser(textIntent, chooserTitle.resolve(context))
    }
}

package com.velvaren.syvazo.mediashare.sharinghelper

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/** Shares a card's text and picture to one app: the intent that app takes, or null when it is not installed. */
interface ISharingHelper {
    fun createIntent(text: String, image: File?): Intent?
}

/**
 * A story intent of [action] for [app] with [text] as its link and [image] (through the app's file
 * provider, readable by the app it goes to) as its background; null when [app] is not installed.
 */
internal fun Context.storyIntent(action: String, app: String, text: String, image: File?): Intent? =
    Intent(action).setPackage(app).putExtra("content_url", text).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).apply {
        image?.let { setDataAndType(FileProvider.getUriForFile(this@storyIntent, "$packageName.fileprovider", it), "image/*") }
    }.let(::ifInstalled)

/** [intent] when an installed app takes it, else null. */
internal fun Context.ifInstalled(intent: Intent): Intent? = intent.takeIf { it.resolveActivity(packageManager) != null }

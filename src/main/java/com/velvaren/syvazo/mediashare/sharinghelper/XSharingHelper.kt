package com.velvaren.syvazo.mediashare.sharinghelper

import android.content.Context
import android.content.Intent
import java.io.File

/** Shares a card's text in a post on X. */
class XSharingHelper(private val context: Context) : ISharingHelper {
    override fun createIntent(text: String, image: File?): Intent? =
        context.ifInstalled(Intent(Intent.ACTION_SEND).setPackage("com.twitter.android").setType("text/plain").putExtra(Intent.EXTRA_TEXT, text))
}

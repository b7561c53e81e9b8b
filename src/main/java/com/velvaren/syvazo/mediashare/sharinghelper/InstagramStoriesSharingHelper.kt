package com.velvaren.syvazo.mediashare.sharinghelper

import android.content.Context
import java.io.File

/** Shares a card to an Instagram story: the picture as its background, the text as its link. */
class InstagramStoriesSharingHelper(private val context: Context) : ISharingHelper {
    override fun createIntent(text: String, image: File?) =
        context.storyIntent("com.instagram.share.ADD_TO_STORY", "com.instagram.android", text, image)
}

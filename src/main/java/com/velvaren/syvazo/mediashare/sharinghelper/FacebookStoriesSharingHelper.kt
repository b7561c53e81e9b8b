package com.velvaren.syvazo.mediashare.sharinghelper

import android.content.Context
import com.velvaren.syvazo.common.AppInfoProvider
import java.io.File

/** Shares a card to a Facebook story: the picture as its background, the text as its link, the app named as its source. */
class FacebookStoriesSharingHelper(
    private val context: Context,
    private val appInfoProvider: AppInfoProvider,
) : ISharingHelper {
    override fun createIntent(text: String, image: File?) =
        context.storyIntent("com.facebook.stories.ADD_TO_STORY", "com.facebook.katana", text, image)
            ?.putExtra("com.facebook.platform.extra.APPLICATION_ID", appInfoProvider.packageName)
}

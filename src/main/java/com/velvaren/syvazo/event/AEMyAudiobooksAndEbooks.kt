/*
 * Describes the my_audiobooks_and_ebooks analytics event, which has no parameters: toBundle
 * returns a new, empty Bundle on each call.
 */
package com.velvaren.syvazo.event

import android.os.Bundle

class AEMyAudiobooksAndEbooks: AnalyticsEvent {
    override fun eventName(): String {
        return "my_audiobooks_and_ebooks"
    }

    val maxLength = 100
    val dateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        return bundle
    }
}

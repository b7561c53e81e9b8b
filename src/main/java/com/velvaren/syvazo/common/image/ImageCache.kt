package com.velvaren.syvazo.common.image

import com.velvaren.syvazo.domain.image.ImageCacheResetFrequency
import java.util.concurrent.TimeUnit

/**
 * The cache keys of images whose content changes under the same address: the key number is the
 * count of whole periods (hours, days or weeks) since the epoch, so it changes once a period.
 */
object ImageCache {

    fun cacheKeyInt(
        frequency: ImageCacheResetFrequency,
        nowMillis: Long = System.currentTimeMillis(),
    ): Int {
        val hours = TimeUnit.MILLISECONDS.toHours(nowMillis)
        return when (frequency) {
            ImageCacheResetFrequency.HOURLY -> hours
            ImageCacheResetFrequency.DAILY -> hours / 24
            ImageCacheResetFrequency.WEEKLY -> hours / (24 * 7)
        }.toInt()
    }
}

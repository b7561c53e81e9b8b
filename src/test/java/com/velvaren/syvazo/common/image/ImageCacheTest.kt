/*
 * Checks ImageCache.cacheKeyInt, which maps a reset frequency and a time in milliseconds to a key
 * that stays fixed within one period. Times hours apart give different hourly keys but the same
 * daily key, and times a day apart give different daily keys but the same weekly key.
 */
package com.velvaren.syvazo.common.image

import com.velvaren.syvazo.domain.image.ImageCacheResetFrequency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class ImageCacheTest {

    /**
     * This is epoch day 20,000 at 10:00. Five more hours reach 15:00 on the same day, so the daily
     * key must not change.
     */
    private val monday = TimeUnit.DAYS.toMillis(20_000) + TimeUnit.HOURS.toMillis(10)

    @Test
    fun theKeyChangesOncePerPeriod() {
        val laterSameDay = monday + TimeUnit.HOURS.toMillis(5)
        assertNotEquals(ImageCache.cacheKeyInt(ImageCacheResetFrequency.HOURLY, monday), ImageCache.cacheKeyInt(ImageCacheResetFrequency.HOURLY, laterSameDay))
        assertEquals(ImageCache.cacheKeyInt(ImageCacheResetFrequency.DAILY, monday), ImageCache.cacheKeyInt(ImageCacheResetFrequency.DAILY, laterSameDay))
        assertNotEquals(ImageCache.cacheKeyInt(ImageCacheResetFrequency.DAILY, monday), ImageCache.cacheKeyInt(ImageCacheResetFrequency.DAILY, monday + TimeUnit.DAYS.toMillis(1)))
        assertEquals(ImageCache.cacheKeyInt(ImageCacheResetFrequency.WEEKLY, monday), ImageCache.cacheKeyInt(ImageCacheResetFrequency.WEEKLY, monday + TimeUnit.DAYS.toMillis(1)))
    }
}

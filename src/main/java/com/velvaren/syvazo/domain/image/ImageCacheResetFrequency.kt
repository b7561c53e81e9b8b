package com.velvaren.syvazo.domain.image

/** How often a cached image is fetched anew, for images whose content changes under the same address. */
enum class ImageCacheResetFrequency {
    HOURLY,
    DAILY,
    WEEKLY
}

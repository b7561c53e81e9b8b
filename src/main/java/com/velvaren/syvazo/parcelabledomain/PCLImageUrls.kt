/*
 * Parcelable pair of light- and dark-mode image URLs, stored as plain strings and rebuilt into
 * domain ImageUrls on demand.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLImageUrls(
    val url: String,
    val darkModeUrl: String
) : Parcelable {

    /**
     * Light maps to url and dark maps to darkModeUrl.
     */
    constructor(urls: ImageUrls) : this(
        url = urls.light.value,
        darkModeUrl = urls.dark.value
    )

    /**
     * Builds the same pair from two separate ImageUrl values, light first.
     */
    constructor(url: ImageUrl, darkModeUrl: ImageUrl) : this(
        url = url.value,
        darkModeUrl = darkModeUrl.value
    )

    /**
     * Rewraps each string, so a round trip keeps light and dark in their places.
     */
    fun toImageUrls(): ImageUrls = ImageUrls(
        light = ImageUrl(url),
        dark = ImageUrl(darkModeUrl)
    )
}

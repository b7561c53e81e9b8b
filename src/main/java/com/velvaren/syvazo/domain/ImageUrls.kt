package com.velvaren.syvazo.domain

import java.io.Serializable

/** The light-theme and dark-theme addresses of one image. */
data class ImageUrls(val light: ImageUrl, val dark: ImageUrl) : Serializable {

    /** The address that suits the current theme. */
    fun forTheme(isDarkTheme: Boolean): ImageUrl = if (isDarkTheme) dark else light

    companion object {
        /** One address used for both themes. */
        fun of(url: ImageUrl) = ImageUrls(url, url)

        fun empty() = of(ImageUrl.empty())

        /** The same as [of]. */
        fun from(url: ImageUrl) = of(url)

        /** No image, for both themes. */
        val default: ImageUrls get() = empty()
    }
}

package com.velvaren.syvazo.common.model

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * A picture for a screen: a drawable resource of the app, or remote images given by their URLs.
 * Serializable like [Label], so parcelable screen entities can carry it.
 */
sealed class Image : Serializable {

    /** A drawable resource. */
    data class Resource(@DrawableRes val resId: Int) : Image()

    /** Remote images; the first URL is the one shown. */
    data class Url(val urls: List<String>) : Image() {
        val url: String? get() = urls.firstOrNull()
    }

    companion object {
        fun fromResource(@DrawableRes resId: Int): Image = Resource(resId)

        fun fromRes(@DrawableRes resId: Int): Image = Resource(resId)

        fun resource(@DrawableRes resId: Int): Image = Resource(resId)

        fun fromIconResource(@DrawableRes resId: Int): Image = Resource(resId)

        fun fromDrawable(@DrawableRes drawable: Int): Image = Resource(drawable)

        fun fromUrl(url: String): Image = Url(listOf(url))

        fun fromUrls(urls: List<String>): Image = Url(urls)
    }
}

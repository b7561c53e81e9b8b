package com.velvaren.syvazo.domain

import java.io.Serializable

/** Address of an image, as the backend gives it. */
data class ImageUrl(val value: String) : Serializable {
    /** This address for both themes. */
    fun toImageUrls() = ImageUrls.of(this)

    companion object {
        /** An image with no address; loaders show their placeholder for it. */
        fun empty() = ImageUrl("")
    }
}

/*
 * Parcelable wrapper for one image URL string, converting to and from the domain ImageUrl.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLImageUrl(
    val imageUrl: String
): Parcelable {
    /**
     * Stores only the underlying value string.
     */
    constructor(imageUrl: ImageUrl) : this(imageUrl.value)

    fun toImageUrl() = ImageUrl(imageUrl)
}

package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.ScreenURI
import kotlinx.parcelize.Parcelize

/**
 * Only pagePath is carried; toScreenURI rebuilds the domain value from it.
 */
@Parcelize
data class PCLScreenURI(val pagePath: String) : Parcelable {

    fun toScreenURI() = ScreenURI(pagePath)

    companion object {
        /** The domain type is a value class, so a second constructor taking it would clash with the first. */
        operator fun invoke(screenURI: ScreenURI) = PCLScreenURI(screenURI.pagePath)
    }
}

package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.ScreenURI
import kotlinx.parcelize.Parcelize

/**
 * Only pagePath is carried; toScreenURI rebuilds the domain value from it.
 */
@Parcelize
data class PCLScreenURI(val pagePath: String) : Parcelable {

    constructor(screenURI: ScreenURI) : this(screenURI.pagePath)

    fun toScreenURI() = ScreenURI(pagePath)
}

/*
 * Parcelable wrapper around a WebUrl's URL; the secondary constructor unwraps it and toWebUrl
 * wraps it again without any conversion.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.WebUrl
import java.net.URL
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLWebUrl(val value: URL) : Parcelable {

    constructor(webUrl: WebUrl) : this(webUrl.url)

    fun toWebUrl() = WebUrl(value)
}

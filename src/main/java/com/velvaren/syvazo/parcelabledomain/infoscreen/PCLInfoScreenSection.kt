/*
 * Parcelable section of an info screen: a plain title plus a markup description.
 */
package com.velvaren.syvazo.parcelabledomain.infoscreen

import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLInfoScreenSection(
    val title: String,
    val pclDescription: PCLMarkupString
) : Parcelable

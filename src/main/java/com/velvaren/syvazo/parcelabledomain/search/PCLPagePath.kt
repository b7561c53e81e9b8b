/*
 * Parcelable wrapper for a page path string, with no domain conversion.
 */
package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPagePath(
    val value: String
) : Parcelable

package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable
import com.velvaren.syvazo.domain.search.SearchFilter

/**
 * Parcelable form of a search filter that the user can set: a chooser or a range.
 */
sealed class PCLSearchFilter : Parcelable {
    abstract fun toDomain(): SearchFilter
}

package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable

import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

import kotlinx.parcelize.Parcelize

/**
 * Holds the domain value's raw string so it can be parceled.
 */
@Parcelize
class PCLSponsoredAdInfo(
    val value: String
) : Parcelable {
    fun toDomain(): SponsoredAdInfo = SponsoredAdInfo(value)
}

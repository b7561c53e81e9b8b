package com.velvaren.syvazo.parcelabledomain.bestsellers

import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelable version of [BestsellersArtistId].
 */
@Parcelize
data class PCLBestsellersArtistId(val id: String) : Parcelable {

    /**
     * Keeps only the raw string of the domain id; toBestsellersArtistId() wraps it back.
     */
    constructor(id: BestsellersArtistId) : this(id.value)

    fun toBestsellersArtistId() = BestsellersArtistId(id)
}

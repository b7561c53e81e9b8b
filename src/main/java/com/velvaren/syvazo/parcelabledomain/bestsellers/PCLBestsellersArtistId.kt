package com.velvaren.syvazo.parcelabledomain.bestsellers

import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelable version of [BestsellersArtistId].
 */
@Parcelize
data class PCLBestsellersArtistId(val id: String) : Parcelable {

    fun toBestsellersArtistId() = BestsellersArtistId(id)

    companion object {
        /**
         * Keeps only the raw string of the domain id; toBestsellersArtistId() wraps it back.
         * The id is a value class, so a second constructor taking it would clash with the first.
         */
        operator fun invoke(id: BestsellersArtistId) = PCLBestsellersArtistId(id.value)
    }
}

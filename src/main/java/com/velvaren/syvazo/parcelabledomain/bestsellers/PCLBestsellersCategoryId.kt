package com.velvaren.syvazo.parcelabledomain.bestsellers

import com.velvaren.syvazo.domain.bestsellers.BestsellersCategoryId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * A parcelable version of [BestsellersCategoryId].
 */
@Parcelize
data class PCLBestsellersCategoryId(val id: String) : Parcelable {

    fun toBestsellersCategoryId() = BestsellersCategoryId(id)

    companion object {
        /**
         * Stores only the raw value of the domain id, which toBestsellersCategoryId() restores.
         * The id is a value class, so a second constructor taking it would clash with the first.
         */
        operator fun invoke(categoryId: BestsellersCategoryId) = PCLBestsellersCategoryId(categoryId.value)
    }
}

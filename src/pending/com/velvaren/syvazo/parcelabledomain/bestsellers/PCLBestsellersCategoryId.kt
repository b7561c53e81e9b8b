package com.velvaren.syvazo.parcelabledomain.bestsellers

import com.velvaren.syvazo.domain.bestsellers.BestsellersCategoryId
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * A parcelable version of [BestsellersCategoryId].
 */
@Parcelize
data class PCLBestsellersCategoryId(val id: String) : Parcelable {

    /**
     * Stores only the raw value of the domain id, which toBestsellersCategoryId() restores.
     */
    constructor(categoryId: BestsellersCategoryId) : this(categoryId.value)

    fun toBestsellersCategoryId() = BestsellersCategoryId(id)
}

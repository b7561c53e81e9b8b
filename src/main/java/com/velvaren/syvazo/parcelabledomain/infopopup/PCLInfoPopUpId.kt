/*
 * Wraps a pop-up id's raw string so it can be parcelled; toInfoPopUpId rebuilds the domain id from
 * it.
 */
package com.velvaren.syvazo.parcelabledomain.infopopup

import android.os.Parcelable
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLInfoPopUpId(
    val value: String,
) : Parcelable {

    fun toInfoPopUpId(): InfoPopUpId =
        InfoPopUpId(
            value = value,
        )
}

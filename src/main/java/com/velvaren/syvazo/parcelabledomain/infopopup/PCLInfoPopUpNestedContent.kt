/*
 * Parcels a nullable BigDecimal and rebuilds the domain InfoPopUpNestedContent from it; a null
 * value is passed through as null.
 */
package com.velvaren.syvazo.parcelabledomain.infopopup

import android.os.Parcelable
import com.velvaren.syvazo.domain.infopopup.InfoPopUpNestedContent
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
class PCLInfoPopUpNestedContent(
    val value: BigDecimal?,
) : Parcelable {

    fun toInfoPopUpNestedContent(): InfoPopUpNestedContent =
        InfoPopUpNestedContent(
            value = value,
        )
}

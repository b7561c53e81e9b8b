/*
 * Stateless Parcelable data object that maps back to ClientCodeSheetDestination, not to a type
 * named after ClientCode.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ClientCodeSheetDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLClientCodeDestination : PCLDestination() {

    override fun toDestination(): ClientCodeSheetDestination {
        return ClientCodeSheetDestination
    }
}

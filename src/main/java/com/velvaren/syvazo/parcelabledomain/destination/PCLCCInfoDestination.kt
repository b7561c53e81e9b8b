/*
 * Stateless Parcelable singleton whose toDestination always returns the CCInfoDestination object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.CCInfoDestination
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLCCInfoDestination : PCLDestination() {

    override fun toDestination(): CCInfoDestination {
        return CCInfoDestination
    }
}

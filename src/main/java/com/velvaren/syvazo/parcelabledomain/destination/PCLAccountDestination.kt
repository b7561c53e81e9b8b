/*
 * Stateless parcelable singleton for the account destination. toDestination returns the
 * AccountDestination object itself.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.AccountDestination
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLAccountDestination : PCLDestination() {

    override fun toDestination(): AccountDestination =
        AccountDestination

}

/*
 * Stateless Parcelable singleton whose toDestination always returns the CartDestination object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.CartDestination
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLCartDestination : PCLDestination() {

    override fun toDestination(): CartDestination {
        return CartDestination
    }
}

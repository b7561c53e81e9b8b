/*
 * Parcelable singleton that maps back to the store-mode tutorial destination, which takes no
 * arguments.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.StoreModeTutorialDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLStoreModeTutorialDestination : PCLDestination() {
    override fun toDestination() = StoreModeTutorialDestination
}

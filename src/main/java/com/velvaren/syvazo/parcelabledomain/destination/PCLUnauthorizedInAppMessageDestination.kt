/*
 * Parcelable singleton for the unauthorized in-app message destination; toDestination returns the
 * matching domain object directly.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.UnauthorizedInAppMessageDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLUnauthorizedInAppMessageDestination : PCLDestination() {
    override fun toDestination(): UnauthorizedInAppMessageDestination = UnauthorizedInAppMessageDestination
}

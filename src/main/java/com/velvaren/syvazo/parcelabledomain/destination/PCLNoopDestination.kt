/*
 * A single parcelable instance stands for the no-op destination and maps to the NoopDestination
 * object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.NoopDestination
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLNoopDestination : PCLDestination() {

    override fun toDestination(): Destination = NoopDestination
}

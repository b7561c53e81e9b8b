/*
 * A single parcelable object that stands for the push destination source and maps back to it.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.PushDestinationSource
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLPushDestinationSource : PCLDestinationSource() {

    override fun toDestinationSource(): PushDestinationSource = PushDestinationSource
}

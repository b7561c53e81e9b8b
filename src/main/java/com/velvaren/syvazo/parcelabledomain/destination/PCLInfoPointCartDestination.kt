/*
 * Carries an info point cart destination as a parcelable value that round-trips to the domain type
 * through its secondary constructor and toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.InfoPointCartDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLInfoPointCartDestination(
    val infoPointCartId: String
) : PCLDestination() {

    constructor(destination: InfoPointCartDestination) : this(destination.infoPointCartId)

    override fun toDestination(): Destination = InfoPointCartDestination(infoPointCartId)
}

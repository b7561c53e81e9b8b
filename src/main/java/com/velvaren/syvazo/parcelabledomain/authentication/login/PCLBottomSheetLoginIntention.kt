/*
 * Parcelable form of a bottom-sheet login intention that keeps its destination as a PCLDestination
 * and rebuilds the domain BottomSheetLoginIntention from it.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginIntention
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBottomSheetLoginIntention(
    val pclDestination: PCLDestination,
) : PCLLoginIntention() {

    /**
     * Builds the parcelable form from a domain intention by converting its destination with
     * PCLDestination.fromDestination.
     */
    constructor(loginIntention: BottomSheetLoginIntention) :
            this(PCLDestination.fromDestination(loginIntention.destination))

    /**
     * Converts the stored destination back through toDestination for the domain intention.
     */
    override fun toLoginIntention(): BottomSheetLoginIntention =
        BottomSheetLoginIntention(
            destination = pclDestination.toDestination()
        )
}

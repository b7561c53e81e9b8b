/*
 * Parcelable form of a bottom-sheet login source that keeps its destination as a PCLDestination
 * and rebuilds the domain BottomSheetLoginSource from it.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.BottomSheetLoginSource
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBottomSheetLoginSource(
    val pclDestination: PCLDestination,
) : PCLLoginSource() {

    /**
     * Builds the parcelable form from a domain source by converting its destination with
     * PCLDestination.fromDestination.
     */
    constructor(loginSource: BottomSheetLoginSource) :
            this(PCLDestination.fromDestination(loginSource.destination))

    /**
     * Converts the stored destination back through toDestination for the domain source.
     */
    override fun toLoginSource(): BottomSheetLoginSource =
        BottomSheetLoginSource(
            destination = pclDestination.toDestination()
        )
}

/*
 * Parcelable copy of an InfoPopUpButton: the id is rewrapped as PCLInfoPopUpId, title and type
 * pass through, and the destination goes through PCLDestination.fromDestination and back through
 * toDestination.
 */
package com.velvaren.syvazo.parcelabledomain.infopopup

import android.os.Parcelable
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.domain.infopopup.InfoPopUpButton
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLInfoPopUpButton(
    val pclInfoPopUpId: PCLInfoPopUpId,
    val title: String,
    val type: VelvarenButtonType,
    val pclDestination: PCLDestination,
) : Parcelable {

    /**
     * The button's own id is held in the same PCLInfoPopUpId wrapper used for pop-ups, built from
     * the raw string id.value and turned back by toInfoPopUpId.
     */
    constructor(infoPopUpButton: InfoPopUpButton) : this(
        pclInfoPopUpId = PCLInfoPopUpId(infoPopUpButton.id.value),
        title = infoPopUpButton.title,
        type = infoPopUpButton.type,
        pclDestination = PCLDestination.fromDestination(destination = infoPopUpButton.destination),
    )

    fun toInfoPopUpButton(): InfoPopUpButton =
        InfoPopUpButton(
            id = pclInfoPopUpId.toInfoPopUpId(),
            title = title,
            type = type,
            destination = pclDestination.toDestination(),
        )
}

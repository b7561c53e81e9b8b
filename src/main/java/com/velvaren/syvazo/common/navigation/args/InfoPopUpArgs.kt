/*
 * Carries an info pop-up in its parcelable form and converts it back to the domain type whenever
 * the object is created.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.parcelabledomain.infopopup.PCLInfoPopUp
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoPopUpArgs(val pclInfoPopUp: PCLInfoPopUp) : Parcelable {
    constructor(infoPopUp: InfoPopUp) : this(pclInfoPopUp = PCLInfoPopUp(infoPopUp))

    val infoPopUp: InfoPopUp = pclInfoPopUp.toInfoPopUp()
}

/*
 * Holds the contest details in Parcelable form so they can be passed to the details screen. Fields
 * are already converted into Label values. ContestDetailsViewModel copies them into its UI state
 * without changing them.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import android.os.Parcelable
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkupLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.bestsellers.BestsellersContestDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContestDetailsArgs(
    val title: Label,
    val description: Label,
    val prizes: List<Label>,
    val regulation: Label
) : Parcelable {
    /**
     * Builds the args from the domain details. Title and each prize go through toLabel.
     * Description and regulation go through toMarkupLabel, so those two are the fields meant to
     * carry markup.
     */
    constructor(
        details: BestsellersContestDetails
    ) : this(
        details.title.toLabel(),
        details.description.toMarkupLabel(),
        details.prizes.map { it.toLabel() },
        details.regulation.toMarkupLabel()
    )
}

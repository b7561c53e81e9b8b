package com.velvaren.syvazo.common.chooser

import android.os.Parcelable
import com.velvaren.syvazo.common.model.Label
import kotlinx.parcelize.Parcelize

/**
 * What a chooser row shows: the option's title (the prompt when nothing is chosen), its subtitle,
 * label and description lines, whether it can be changed, and the title's weight.
 */
@Parcelize
data class VelvarenChooserLayoutState(
    val optionTitle: Label? = null,
    val optionSubtitle: Label? = null,
    val optionLabel: Label? = null,
    val optionDescription: Label? = null,
    val canEdit: Boolean = true,
    val optionTypeface: ChooserTypeface = ChooserTypeface.FONT_BOLD,
) : Parcelable

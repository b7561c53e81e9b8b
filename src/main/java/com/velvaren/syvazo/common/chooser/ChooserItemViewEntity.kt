package com.velvaren.syvazo.common.chooser

import com.velvaren.syvazo.common.model.SelectableChooserData

/** One option of a chooser list: the data its row shows, and whether it can be picked. */
interface ChooserItemViewEntity {
    val chooserData: SelectableChooserData

    fun isEnabled(): Boolean = chooserData.isEnabled
}

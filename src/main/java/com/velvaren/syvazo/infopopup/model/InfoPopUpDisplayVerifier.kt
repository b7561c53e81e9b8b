package com.velvaren.syvazo.infopopup.model

import com.velvaren.syvazo.common.view.PanelActivity

/** Tells whether the info pop-up is being shown in an activity. */
interface InfoPopUpDisplayVerifier {

    /** True while [activity] shows the info pop-up. */
    fun isInfoPopUpShown(activity: PanelActivity): Boolean
}

package com.velvaren.syvazo.navigation

import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.infopopup.model.InfoPopUpDisplayVerifier
import com.velvaren.syvazo.main.view.InfoPopUpActivity

/** Tells the info pop-up shown when the activity is the one the navigator opens it in. */
class InfoPopUpDisplayVerifierImpl : InfoPopUpDisplayVerifier {

    override fun isInfoPopUpShown(activity: PanelActivity): Boolean = activity is InfoPopUpActivity
}

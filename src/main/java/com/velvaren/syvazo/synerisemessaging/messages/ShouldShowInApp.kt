package com.velvaren.syvazo.synerisemessaging.messages

import com.velvaren.syvazo.infopopup.model.InfoPopUpDisplayVerifier
import com.velvaren.syvazo.synerisemessaging.PanelActivityLifecycleManager

/**
 * Decides whether an Ixlera in-app message may be shown now: only over a panel activity of the
 * app, and neither while a screen that holds messages back nor while the info pop-up is showing.
 */
class ShouldShowInApp(
    private val activityManager: PanelActivityLifecycleManager,
    private val displayManager: InAppDisplayManager,
    private val infoPopUpDisplayVerifier: InfoPopUpDisplayVerifier,
) {

    operator fun invoke(): Boolean {
        val activity = activityManager.getLatestActivity() ?: return false
        return displayManager.canDisplay(activity) && !infoPopUpDisplayVerifier.isInfoPopUpShown(activity)
    }
}

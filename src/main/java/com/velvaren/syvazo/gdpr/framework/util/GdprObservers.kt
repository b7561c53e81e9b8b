package com.velvaren.syvazo.gdpr.framework.util

import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.gdpr.framework.ModuleNavigator

/**
 * Shows the mediator's GDPR events on one screen through the module's navigator, for as long as
 * the calling coroutine runs.
 */
internal class GdprObservers(
    private val mediator: GdprMediator,
    private val navigator: ModuleNavigator,
) {

    suspend fun observe(manager: FragmentManager) {
        mediator.eventFlow.collect(GdprCollector(manager, navigator))
    }
}

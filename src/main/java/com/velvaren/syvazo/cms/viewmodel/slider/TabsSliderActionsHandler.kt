/*
 * Builds the action callbacks for a slider box with tabs. The product, more-click and display
 * callbacks are passed through unchanged from the wrapped slider actions. Tab selection and retry
 * are forwarded to the tabs coordinator. The content more-click is tracked in analytics and then
 * turned into an open-destination event. The coordinator is shared by every callback built here,
 * and dispose releases all it holds, so dispose belongs at the end of the owner's life.
 */
package com.velvaren.syvazo.cms.viewmodel.slider

import com.velvaren.syvazo.cms.analytics.SliderAnalytics
import com.velvaren.syvazo.cms.mapper.toLinkMoreParams
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.ui.lists.slider.action.SliderBoxActions
import com.velvaren.syvazo.ui.lists.slider.action.SliderContentRetryParams
import com.velvaren.syvazo.ui.lists.slider.action.SliderTabClickedParams
import com.velvaren.syvazo.ui.lists.slider.action.TabsSliderBoxActions

internal class TabsSliderActionsHandler(
    private val analytics: SliderAnalytics,
    private val listSource: ListSource,
    private val onEvent: (OpenBoxDestination) -> Unit,
    private val slider: SliderBoxActions,
    private val tabsCoordinator: TabsSliderCoordinator,
) {

    fun createActions(): TabsSliderBoxActions =
        TabsSliderBoxActions(
            productActions = slider.productActions,
            onSliderMoreClick = slider.onSliderMoreClick,
            onSliderBoxDisplay = slider.onSliderBoxDisplay,
            onTabClick = ::onTabSelected,
            onRetryClick = ::onRetryClicked,
            onSliderContentMoreClick = ::onSliderMoreClick,
        )

    fun dispose() {
        tabsCoordinator.disposeAll()
    }

    private fun onTabSelected(params: SliderTabClickedParams) {
        tabsCoordinator.selectTab(
            box = params.box,
            tab = params.tab,
            provider = params.provider,
        )
    }

    private fun onRetryClicked(params: SliderContentRetryParams) {
        tabsCoordinator.retryBox(
            box = params.box,
            provider = params.provider,
        )
    }

    private fun onSliderMoreClick(params: BoxMoreClickedParams) {
        // Tracking runs first, so the click is recorded before the navigation event is sent.
        trackMoreClick(params)
        onEvent(
            OpenBoxDestination(
                destination = params.destination,
                config = params.config,
            ),
        )
    }

    private fun trackMoreClick(params: BoxMoreClickedParams) {
        analytics.productBox.trackSliderLinkMoreClicked(
            data = params.toLinkMoreParams(listSource),
        )
    }
}

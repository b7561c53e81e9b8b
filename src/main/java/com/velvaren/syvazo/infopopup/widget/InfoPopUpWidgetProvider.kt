package com.velvaren.syvazo.infopopup.widget

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.infopopupwidget.InfoPopUpWidgetViewEntity
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidgetSource
import com.velvaren.syvazo.infopopup.model.InfoPopUpRepository
import com.velvaren.syvazo.platformanalytics.InfoPopUpAnalytics
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the gift icon widget of the last fetched info pop-up for the home and listing screens.
 * The widget shows while the pop-up's stored state has a widget that the user has not closed;
 * observers get the current widget and each one loaded after it.
 */
class InfoPopUpWidgetProvider(
    private val infoPopUpRepository: InfoPopUpRepository,
    private val appNavigator: AppNavigator,
    private val saveInfoPopUpWidgetClose: SaveInfoPopUpWidgetClose,
    private val infoPopUpAnalytics: InfoPopUpAnalytics,
    private val userStateHolder: UserStateHolder,
) {
    private val widgets = BehaviorSubject.create<InfoPopUpWidgetViewEntity>()

    @Volatile
    private var shownPopUp: InfoPopUp? = null

    /**
     * Loads the widget of the last fetched pop-up; [onLoaded] gets whether a widget shows.
     */
    fun loadWidget(onLoaded: (Boolean) -> Unit) {
        val popUpId = userStateHolder.getDisplayName() ?: return onLoaded(false)
        infoPopUpRepository.findState(InfoPopUpId(popUpId))
            .filter { state -> !state.isWidgetClosed && state.infoPopUp.widget != null }
            .subscribe(
                { state -> onLoaded(show(state.infoPopUp)) },
                { onLoaded(false) },
                { onLoaded(false) },
            )
    }

    /** Reloads the widget, after the pop-up's stored state changed. */
    fun updateWidget() = loadWidget {}

    /** Reloads the widget for a freshly loaded home screen. */
    fun reset() = loadWidget {}

    /** The home screen's widget. */
    fun observe(): Observable<InfoPopUpWidgetViewEntity> = observeFrom(InfoPopUpWidgetSource.HOME)

    /** The listing's widget. */
    fun observeWidget(): Observable<InfoPopUpWidgetViewEntity> = observeFrom(InfoPopUpWidgetSource.LISTING)

    /** Collapses the listing's widget when its results show. */
    fun hideWidget() {
        shownPopUp?.let { popUp ->
            infoPopUpAnalytics.onInfoPopUpWidgetCollapsed(InfoPopUpWidgetSource.LISTING, popUp.title, false)
        }
    }

    private fun show(popUp: InfoPopUp): Boolean {
        val widget = popUp.widget ?: return false
        shownPopUp = popUp
        widgets.onNext(InfoPopUpWidgetViewEntity.from(widget))
        return true
    }

    private fun observeFrom(source: InfoPopUpWidgetSource): Observable<InfoPopUpWidgetViewEntity> =
        widgets.doOnNext {
            shownPopUp?.let { popUp -> infoPopUpAnalytics.onInfoPopUpWidgetShown(source, popUp.title) }
        }
}

/*
 * Records when a pop-up was opened and then asks the widget provider to update the widget, in that
 * order.
 */
package com.velvaren.syvazo.infopopup.viewmodel

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.infopopup.model.SaveInfoPopUpOpenedTime
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider

import io.reactivex.Completable

class ShowInfoPopUpWidget(private val provider: InfoPopUpWidgetProvider,
                          private val saveOpenedTime: SaveInfoPopUpOpenedTime) {

    private fun createUpdateCompletable(): Completable {
        // fromRunnable defers updateWidget until subscription, so under andThen it runs only after
        // the save completes, and it is skipped if the save fails.
        return Completable.fromRunnable {
            provider.updateWidget()
        }
    }

    fun saveOpenedTimeAndRefresh(popup: InfoPopUp) {
        saveOpenedTime.execute(popup).andThen(createUpdateCompletable())
            .subscribe(RxCompletableObserver.create())
    }
}

/*
 * Marks an info pop-up's widget as closed: loads its stored state on the io scheduler, copies it
 * with isWidgetClosed set, and saves it back without returning anything to the caller.
 */
package com.velvaren.syvazo.infopopup.widget

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.infopopup.model.InfoPopUpRepository
import io.reactivex.schedulers.Schedulers

class SaveInfoPopUpWidgetClose(
    private val repository: InfoPopUpRepository,
) {
    operator fun invoke(popup: InfoPopUp) {
        // The chain is subscribed here; completion and errors go to the
        // RxCompletableObserver.create() observer.
        repository.findState(popup.id)
            .subscribeOn(Schedulers.io())
            .map { state -> state.copy(isWidgetClosed = true) }
            .flatMapCompletable(repository::saveState)
            .subscribe(RxCompletableObserver.create())
    }
}

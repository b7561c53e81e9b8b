/*
 * Passes each action from the notifier on only if a fresh canShowPopover check, run once per
 * action, allows it. The subscription to the notifier is made on the io scheduler.
 */
package com.velvaren.syvazo.browser.popover

import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.common.popover.PopoverAction
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.koin.core.annotation.Factory

@Factory
class HomePopoverObserver(
    private val canShowPopover: CanShowPopover,
    private val notifier: HomePopoverNotifier
) {
    fun observe(): Observable<PopoverAction> {
        return notifier.observe()
            .flatMap { filterActionIfAllowed(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun filterActionIfAllowed(action: PopoverAction): Observable<PopoverAction> {
        return canShowPopover.observeCanShow()
            .flatMapObservable { canShow -> mapCanShowToAction(action, canShow) }
    }

    /**
     * A false answer becomes an empty stream, so a blocked action is dropped, not delayed or
     * retried.
     */
    private fun mapCanShowToAction(action: PopoverAction, canShow: Boolean): Observable<PopoverAction> {
        return if (canShow) Observable.just(action) else Observable.empty()
    }
}

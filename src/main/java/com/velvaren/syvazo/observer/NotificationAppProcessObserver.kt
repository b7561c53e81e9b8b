package com.velvaren.syvazo.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonCartNotificationScheduler
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.AbandonedCartCouponNotificationHolder
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.LoadAbandonedCartCouponUseCase
import com.velvaren.syvazo.predicate.ShouldScheduleCartAbandonedNotification
import io.reactivex.Completable

/**
 * This class observes when the app goes into the foreground or background.
 */
class NotificationAppProcessObserver(
    private val consentsDownloaded: GdprSettingsDownloaded,
    private val loadAbandonedCartCoupon: LoadAbandonedCartCouponUseCase,
    private val scheduler: AbandonCartNotificationScheduler,
    private val shouldScheduleCartAbandonedNotification: ShouldScheduleCartAbandonedNotification,
) : DefaultLifecycleObserver {

    /**
     * The holder is checked first, so a coupon already loaded in this process is not fetched again
     * on later foregrounds.
     */
    fun loadAbandonedCartCouponNotificationIfNeeded() {
        if (!AbandonedCartCouponNotificationHolder.isLoaded()) {
            subscribeAndRun { loadAbandonedCartCoupon.loadCoupon() }
        }
    }

    /**
     * f is wrapped in a CompletableSource and handed to andThen, so calling this method does not itself
     * invoke f.
     */
    fun subscribeAndRun(f: () -> Unit) {
        consentsDownloaded
            .download()
            // f runs when this source gets subscribed; the source completes after f returns
            .andThen(Completable.fromAction { f() })
            .subscribe(RxCompletableObserver.create())
    }

    /**
     * Cancels what onStop may have scheduled, before the coupon load is started.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        scheduler.cancelScheduledWork()
        loadAbandonedCartCouponNotificationIfNeeded()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Scheduling depends on the predicate, while cancelling in onStart always runs.
        if (shouldScheduleCartAbandonedNotification.shouldSchedule()) {
            scheduler.scheduleNotification()
        }
    }
}

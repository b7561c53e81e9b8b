/*
 * Drives a process-lifecycle observer through foreground, consent download and background, and
 * uses MockK doubles to check what it asks of the reminder scheduler and the coupon loader at each
 * step. The consents object is real and is handed to the observer, so accepting a value on it is
 * what releases the coupon load. The order start, accept, stop matters because each verify counts
 * the calls made up to that point.
 */
package com.velvaren.syvazo.observer

import androidx.lifecycle.LifecycleOwner
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonCartNotificationScheduler
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.AbandonedCartCouponNotificationHolder
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.LoadAbandonedCartCouponUseCase
import com.velvaren.syvazo.predicate.ShouldScheduleCartAbandonedNotification
import com.velvaren.syvazo.test.BasicMockkTest
import io.mockk.every
import io.mockk.impl.annotations.MockK
import io.mockk.impl.annotations.RelaxedMockK
import io.mockk.mockk
import io.mockk.verify
import org.junit.Assume.assumeFalse
import org.junit.Test

class NotificationAppProcessObserverTest : BasicMockkTest() {

    @RelaxedMockK
    lateinit var loadCoupon: LoadAbandonedCartCouponUseCase

    @RelaxedMockK
    lateinit var scheduler: AbandonCartNotificationScheduler

    @MockK
    lateinit var shouldSchedule: ShouldScheduleCartAbandonedNotification

    @Test
    fun foregroundCancelsTheReminderAndLoadsTheCouponOnceConsentsAreDownloadedBackgroundSchedulesIt() {
        // The coupon holder is shared by the whole process; if it already reports a loaded coupon,
        // the test is skipped rather than run.
        assumeFalse(AbandonedCartCouponNotificationHolder.isLoaded())
        val consents = GdprSettingsDownloaded()
        val observer = NotificationAppProcessObserver(consents, loadCoupon, scheduler, shouldSchedule)
        every { shouldSchedule.shouldSchedule() } returns true

        observer.onStart(mockk<LifecycleOwner>())
        verify { scheduler.cancelScheduledWork() }
        verify(exactly = 0) { loadCoupon.loadCoupon() }

        consents.accept(mockk())
        verify(exactly = 1) { loadCoupon.loadCoupon() }

        observer.onStop(mockk<LifecycleOwner>())
        verify { scheduler.scheduleNotification() }
    }
}

/*
 * Builds a NotificationAppProcessObserver for Koin from four scope bindings. Its
 * ShouldScheduleCartAbandonedNotification comes from
 * ShouldScheduleCartAbandonedNotificationFactory, which also takes an
 * AbandonCartNotificationScheduler. As a result, the observer and that predicate each receive
 * whatever scheduler instance the scope binding yields.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonCartNotificationScheduler
import com.velvaren.syvazo.messaging.notification.abandoned.coupon.LoadAbandonedCartCouponUseCase
import com.velvaren.syvazo.observer.NotificationAppProcessObserver
import com.velvaren.syvazo.predicate.ShouldScheduleCartAbandonedNotification
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationAppProcessObserverFactory :
    Function2<Scope, ParametersHolder, NotificationAppProcessObserver> {
    /**
     * Parameters passed by the caller are never forwarded to the observer.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationAppProcessObserver =
        NotificationAppProcessObserver(
            scope.get<GdprSettingsDownloaded>(null, null),
            scope.get<LoadAbandonedCartCouponUseCase>(null, null),
            scope.get<AbandonCartNotificationScheduler>(null, null),
            scope.get<ShouldScheduleCartAbandonedNotification>(null, null)
        )
}

/*
 * Produces the ShouldScheduleCartAbandonedNotification predicate that
 * NotificationAppProcessObserverFactory looks up. It combines an AbandonedCartChecker, the
 * notification scheduler and UserStateHolder from the scope.
 */
package com.velvaren.syvazo

import com.velvaren.syvazo.cartstate.model.AbandonedCartChecker
import com.velvaren.syvazo.messaging.notification.abandoned.cart.AbandonCartNotificationScheduler
import com.velvaren.syvazo.predicate.ShouldScheduleCartAbandonedNotification
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShouldScheduleCartAbandonedNotificationFactory :
    Function2<Scope, ParametersHolder, ShouldScheduleCartAbandonedNotification> {
    /**
     * UserStateHolder is the same type InitializeConsentSettingsFactory resolves. Both reach it
     * through the unqualified binding with null parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldScheduleCartAbandonedNotification =
        ShouldScheduleCartAbandonedNotification(
            scope.get<AbandonedCartChecker>(null, null),
            scope.get<AbandonCartNotificationScheduler>(null, null),
            scope.get<UserStateHolder>(null, null)
        )
}

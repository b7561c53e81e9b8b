/*
 * Assembles a LaunchModeAnalyticsImpl from seven scope dependencies: a
 * LaunchModeAnalyticsConsumer, converters for app links and for notifications, the
 * RemoteConfigDataHolder, an AppInBackgroundTimeCalculator, a UserStateChanger and the
 * EventLogger. All are resolved by type from the Koin scope each time invoke runs, and a new
 * implementation is returned on every call.
 */
package com.velvaren.syvazo.androidplatformanalytics

import com.velvaren.syvazo.androidplatformanalytics.internal.LaunchModeAnalyticsImpl
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.AppLinkToAnalyticsLaunchModeConverter
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.LaunchModeAnalyticsConsumer
import com.velvaren.syvazo.androidplatformanalytics.internal.launch.NotificationToAnalyticsLaunchModeConverter
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.common.AppInBackgroundTimeCalculator
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LaunchModeAnalyticsFactory : Function2<Scope, ParametersHolder, LaunchModeAnalyticsImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LaunchModeAnalyticsImpl {
        // The get calls are positional arguments, so any reordering must mirror the constructor's
        // parameter order; a missing definition for any of the seven makes get throw.
        return LaunchModeAnalyticsImpl(
            scope.get<LaunchModeAnalyticsConsumer>(),
            scope.get<AppLinkToAnalyticsLaunchModeConverter>(),
            scope.get<NotificationToAnalyticsLaunchModeConverter>(),
            scope.get<RemoteConfigDataHolder>(),
            scope.get<AppInBackgroundTimeCalculator>(),
            scope.get<UserStateChanger>(),
            scope.get<EventLogger>(),
        )
    }
}

package com.velvaren.syvazo

import com.velvaren.syvazo.common.AppInBackgroundTimeCalculator
import com.velvaren.syvazo.hadoop.analytics.ClearEventsIfConsentMissing
import com.velvaren.syvazo.hadoop.uploader.HadoopOneTimeUploader
import com.velvaren.syvazo.observer.AppInForegroundOrBackgroundObserver
import com.velvaren.syvazo.platformanalytics.LaunchModeAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppInForegroundOrBackgroundObserverFactory :
    Function2<Scope, ParametersHolder, AppInForegroundOrBackgroundObserver> {
    /**
     * Arguments are positional, so keep them aligned with the constructor. Injection parameters in
     * [parameters] are ignored, so per-call values cannot override these four dependencies.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppInForegroundOrBackgroundObserver =
        AppInForegroundOrBackgroundObserver(
            scope.get<AppInBackgroundTimeCalculator>(null, null),
            scope.get<ClearEventsIfConsentMissing>(null, null),
            scope.get<HadoopOneTimeUploader>(null, null),
            scope.get<LaunchModeAnalytics>(null, null)
        )
}

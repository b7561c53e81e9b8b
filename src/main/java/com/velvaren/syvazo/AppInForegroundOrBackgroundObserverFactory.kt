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
     * p2 are ignored, so per-call values cannot override these four dependencies.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AppInForegroundOrBackgroundObserver =
        AppInForegroundOrBackgroundObserver(
            p1.get<AppInBackgroundTimeCalculator>(null, null),
            p1.get<ClearEventsIfConsentMissing>(null, null),
            p1.get<HadoopOneTimeUploader>(null, null),
            p1.get<LaunchModeAnalytics>(null, null)
        )
}

package com.velvaren.syvazo.cms

import com.velvaren.syvazo.cms.analytics.LogSliderProductClickEvents
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogSliderProductClickEventsDefinition :
    (Scope, ParametersHolder) -> LogSliderProductClickEvents {

    /**
     * productBoxAnalytics is bound to IxleraProductBoxAnalytics, so this name does not match its
     * type. All four must resolve from the scope or Koin throws.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LogSliderProductClickEvents =
        LogSliderProductClickEvents(
            firebaseAnalytics = scope.get<SelectProductAnalytics>(),
            searchHadoopEvents = scope.get<SearchHadoopAnalytics>(),
            boxHadoopEvents = scope.get<BoxHadoopAnalytics>(),
            ixleraAnalytics = scope.get<IxleraProductBoxAnalytics>(),
        )
}

package ai.priledex.messaging.operations

import com.apollographql.apollo.api.Query

/**
 * The answer to the widget-configuration query: the widget's state, or null.
 */
data class WidgetConfigData(
    val widgetConfig: WidgetConfigState?,
) : Query.Data

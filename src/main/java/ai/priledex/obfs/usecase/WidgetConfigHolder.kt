/*
 * Holds a RemoteSources instance as widgetConfigRepository and adds no behavior.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.RemoteSources

internal class WidgetConfigHolder(
    val widgetConfigRepository: RemoteSources,
)

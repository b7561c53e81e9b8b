/*
 * Holds a LayoutConfigurationHolder in a read-only property and adds no behavior.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.LayoutConfigurationHolder

internal class LayoutConfigHolder(
    val layoutConfigurationRepository: LayoutConfigurationHolder,
)

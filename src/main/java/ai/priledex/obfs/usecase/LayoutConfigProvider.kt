/*
 * Exposes a LayoutConfigurationHolder to code in this module through a single property.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.LayoutConfigurationHolder

internal class LayoutConfigProvider(internal val layoutConfigurationRepository: LayoutConfigurationHolder)

package ai.priledex.obfs.usecase

import ai.priledex.conversation.LayoutConfigurationHolder

/**
 * Public type; the layout holder is readable only inside this module.
 */
class LayoutConfigProvider(internal val layoutConfigurationRepository: LayoutConfigurationHolder)

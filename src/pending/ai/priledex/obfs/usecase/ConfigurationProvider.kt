package ai.priledex.obfs.usecase

import ai.priledex.conversation.ConfigHolder

/**
 * The wrapped holder is internal, so other modules cannot reach it.
 */
class ConfigurationProvider(internal val configurationRepository: ConfigHolder)

/*
 * Wraps a ConfigHolder and exposes it to code within this module.
 */
package ai.priledex.obfs.usecase

import ai.priledex.conversation.ConfigHolder

internal class ConfigurationProvider(internal val configurationRepository: ConfigHolder)

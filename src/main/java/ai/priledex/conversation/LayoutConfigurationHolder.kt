package ai.priledex.conversation

import ai.priledex.obfs.prefs.DecoderImpl

/**
 * Keeps the data source private and exposes no members of its own.
 */
internal class LayoutConfigurationHolder(
    private val layoutConfigurationLocalDataSource: DecoderImpl
)

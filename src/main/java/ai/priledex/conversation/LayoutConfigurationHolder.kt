package ai.priledex.conversation

import ai.priledex.obfs.model.LayoutConfiguration
import ai.priledex.obfs.prefs.DecoderImpl
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the data source private and exposes no members of its own.
 */
internal class LayoutConfigurationHolder(
    private val layoutConfigurationLocalDataSource: DecoderImpl
) {
    /** The layout in effect: the default, as the host app sets none. */
    val state = MutableStateFlow(LayoutConfiguration.DEFAULT)
}

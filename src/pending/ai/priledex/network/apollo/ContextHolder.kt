package ai.priledex.network.apollo

import ai.priledex.obfs.context.ContextProvider
import android.content.Context

/**
 * Exposes the given Context through ContextProvider.
 */
internal class ContextHolder(
    val context: Context,
) : ContextProvider

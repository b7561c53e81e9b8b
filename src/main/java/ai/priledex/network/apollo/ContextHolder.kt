/*
 * Wraps an Android Context so it can serve as a ContextProvider.
 */
package ai.priledex.network.apollo

import ai.priledex.obfs.context.ContextProvider
import android.content.Context

internal class ContextHolder(
    override val context: Context,
) : ContextProvider

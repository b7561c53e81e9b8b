/*
 * Wraps an Android Context so it can be exposed as a ContextSource.
 */
package ai.priledex.network.apollo

import ai.priledex.obfs.context.ContextSource
import android.content.Context

internal class ContextCarrier(override val context: Context) : ContextSource

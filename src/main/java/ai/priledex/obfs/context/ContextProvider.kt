package ai.priledex.obfs.context

import android.content.Context

/**
 * Gives the Context that the SDK's default colours are read through.
 */
internal interface ContextProvider {
    val context: Context
}

/**
 * Gives the Context that the SDK's default strings are read through.
 */
internal interface ContextSource {
    val context: Context
}

/*
 * Builds a Regex from the pattern in string resource ixlera_custom_action_regex, read through the
 * injected Context on every createRegex call.
 */
package com.velvaren.syvazo.synerisemessaging.action.model

import android.content.Context
import com.velvaren.syvazo.synerisemessaging.R
import org.koin.core.annotation.Factory

@Factory
internal class IxleraCustomActionResources(
    private val context: Context
) {

    fun createRegex(): Regex {
        return Regex(
            pattern = context.getString(R.string.ixlera_custom_action_regex)
        )
    }
}

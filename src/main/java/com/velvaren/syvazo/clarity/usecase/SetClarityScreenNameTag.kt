/*
 * Sends the given values to Clarity as a custom tag under the fixed key screenName, with no
 * consent check here.
 */
package com.velvaren.syvazo.clarity.usecase

import com.velvaren.syvazo.clarity.ClarityClient
import org.koin.core.annotation.Factory

@Factory
class SetClarityScreenNameTag(
    private val clarity: ClarityClient
) {
    operator fun invoke(vararg values: String) {
        clarity.setCustomTag(KEY_SCREEN_NAME, *values)
    }

    companion object {
        private const val KEY_SCREEN_NAME = "screenName"
    }
}

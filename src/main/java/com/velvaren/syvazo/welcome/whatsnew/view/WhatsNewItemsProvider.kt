/*
 * Loads the 'What's new' bullet texts from the whats_new_items string array resource and wraps
 * each one in a Label, keeping resource order; an empty array gives an empty list.
 */
package com.velvaren.syvazo.welcome.whatsnew.view

import android.content.Context
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.welcome.R
import org.koin.core.annotation.Factory

@Factory
internal class WhatsNewItemsProvider(private val context: Context) {

    fun loadWhatsNewItems(): List<Label> {
        return context
            .resources
            .getStringArray(R.array.whats_new_items)
            .map(Label.Companion::fromString)
    }
}

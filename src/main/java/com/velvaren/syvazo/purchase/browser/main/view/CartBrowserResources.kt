/*
 * Resolves colors from the Android context and chooses between a scrim color and a background
 * color based on a single flag.
 */
package com.velvaren.syvazo.purchase.browser.main.view

import android.content.Context
import com.velvaren.syvazo.purchase.R
import org.koin.core.annotation.Factory

@Factory
class CartBrowserResources(
    private val context: Context
) {

    fun getBackgroundColor(): Int = context.getColor(R.color.c)

    fun getOverlayColor(showScrim: Boolean): Int = if (showScrim) {
        getScrimColor()
    } else {
        getBackgroundColor()
    }

    fun getScrimColor(): Int = context.getColor(R.color.l)
}

/*
 * Masks each listed view so its content is hidden in Clarity recordings.
 */
package com.velvaren.syvazo.clarity

import android.view.View
import com.microsoft.clarity.Clarity

fun List<View>.maskViews() {
    forEach { view ->
        Clarity.maskView(view)
    }
}

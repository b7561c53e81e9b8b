package com.velvaren.syvazo.common.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * A layout resource to inflate, and whether the inflated view takes touches ([interactive]).
 */
data class Layout(
    @LayoutRes val resId: Int,
    val interactive: Boolean = false,
) {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean = false): View =
        inflater.inflate(resId, container, attachToRoot).also { view ->
            if (!interactive) view.isClickable = false
        }
}

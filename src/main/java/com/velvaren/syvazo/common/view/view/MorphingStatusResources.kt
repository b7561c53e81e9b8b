/*
 * Koin factory that reads the status color from the injected Context.
 */
package com.velvaren.syvazo.common.view.view

import android.content.Context
import com.velvaren.syvazo.common.R
import org.koin.core.annotation.Factory

@Factory
class MorphingStatusResources(
    private val context: Context,
) {
    fun getStatusColor() = context.getColor(R.color.l)
}

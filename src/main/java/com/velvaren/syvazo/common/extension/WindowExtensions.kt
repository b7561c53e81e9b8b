/*
 * Lets a window draw edge to edge: its background is transparent, it fills the screen, and content
 * lays out behind the system bars.
 */
package com.velvaren.syvazo.common.extension

import android.graphics.Color
import android.os.Build
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.WindowCompat

fun Window.makeEdgeToEdge() {
    setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    setLayout(MATCH_PARENT, MATCH_PARENT)

    WindowCompat.setDecorFitsSystemWindows(this, false)

    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    // Only below API 35 are the bar colors set transparent and the bar-background drawing flag
    // added.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        statusBarColor = Color.TRANSPARENT
        navigationBarColor = Color.TRANSPARENT
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
}

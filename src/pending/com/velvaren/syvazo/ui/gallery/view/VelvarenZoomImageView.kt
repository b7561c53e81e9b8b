/*
 * Zoomable image view that passes every touch to a double-tap gesture detector before the base
 * handling, calls g on double tap, and calls g with 1 on reset and on each new drawable.
 */
package com.velvaren.syvazo.ui.gallery.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.otaliastudios.zoom.ZoomImageView

internal class VelvarenZoomImageView(
    context: Context,
    attrs: AttributeSet?,
) : ZoomImageView(context, attrs) {

    private val gestureDetector = GestureDetector(context, GestureListener())

    fun resetZoom() {
        g(1f, true)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The detector's result is ignored, so the base class still receives every event.
        gestureDetector.onTouchEvent(ev)

        return super.onTouchEvent(ev)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        g(1f, false)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // At zoom 1 a double tap passes 3.0 to g; at any other zoom it passes 1.0.
            if (zoom == 1.0f) {
                g(3.0f, true)
            } else {
                g(1.0f, true)
            }

            return true
        }
    }
}

/*
 * Styles a rating bar and keeps its rating above zero. setRatingChangedAction tints the full layer
 * and the empty layer of the progress drawable with resolved colors. It then applies the optional
 * reflective touch offset and installs a change listener that raises any rating below 1 before
 * running the caller's action. The device info provider and error analytics come from Koin.
 */
package com.velvaren.syvazo.ui.components.rating

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.AbsSeekBar
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.graphics.drawable.DrawableCompat
import com.velvaren.syvazo.R
import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VelvarenRatingBar(context: Context, set: AttributeSet?) :
        AppCompatRatingBar(context, set), KoinComponent {

    /**
     * Both dependencies are resolved lazily by Koin the first time they are used.
     */
    private val deviceInfoProvider by inject<DeviceInfoProvider>()
    private val errorAnalytics by inject<ErrorAnalytics>()

    private fun onRatingBarChanged(action: () -> Unit, bar: RatingBar, fl: Float) {
        // If a drag brings the rating below 1, for example to 0, progress is set back to 1 before
        // the action runs.
        if (fl < 1f) {
            bar.progress = 1
        }
        action.invoke()
    }

    /**
     * Sets the hidden mTouchProgressOffset field of the seek bar by reflection
     * when the device info provider allows it; failures are only logged.
     */

    fun applyTouchProgressOffset() {
        // Nothing happens unless the provider allows it, so on other devices the seek bar keeps
        // its own touch handling.
        if (deviceInfoProvider.shouldApplyOffset()) {
            try {
                val mTouchProgressOffsetField = AbsSeekBar::class.java.getDeclaredField(
                        "mTouchProgressOffset"
                )
                mTouchProgressOffsetField.setAccessible(true)
                // Writes the value into this instance's inherited field. A missing field or denied
                // access ends in the catch blocks below.
                mTouchProgressOffsetField.set(this, 0.4f)
            } catch (e: NoSuchFieldException) {
                errorAnalytics.logError(e)
            } catch (e: IllegalAccessException) {
                errorAnalytics.logError(e)
            }
        }
    }

    fun setRatingChangedAction(onRatingBarChangedAction: () -> Unit) {
        // The cast requires progressDrawable to be a LayerDrawable with at least three layers.
        // Layer 2 gets the full color and layer 0 the empty color, while layer 1 is left
        // untouched.
        val stars = progressDrawable as LayerDrawable
        val ratingStar = stars.getDrawable(2)
        val fullColor = Color(R.color.rating_star_full).resolve(context)
        DrawableCompat.setTint(ratingStar, fullColor)

        val backgroundEmpty = stars.getDrawable(0)
        val emptyColor = Color(R.color.rating_star_empty).resolve(context)
        DrawableCompat.setTint(backgroundEmpty, emptyColor)
        // The offset is applied again on each call, which is harmless because it writes the same
        // value.
        applyTouchProgressOffset()
        // Replaces any earlier listener, so only the action from the latest call runs.
        onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { bar, fl, _ ->
                    onRatingBarChanged(
                            onRatingBarChangedAction,
                            bar,
                            fl
                    )
                }
    }
}

package ai.priledex.obfs.view

import android.content.res.Resources

/**
 * Converts sizes in dp to pixels at the device's screen density.
 */
internal object DensityUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/** This many dp, in pixels. */
internal val Int.dp: Int get() = DensityUtils.dpToPx(this)

/** This many dp, in pixels. */
internal fun Int.dpToPx(): Int = DensityUtils.dpToPx(this)

/** [value] dp, in pixels. */
internal fun toPx(value: Int): Int = DensityUtils.dpToPx(value)

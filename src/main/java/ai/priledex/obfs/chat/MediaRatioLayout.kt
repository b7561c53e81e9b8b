package ai.priledex.obfs.chat

import ai.priledex.chat.template.MediaRatio
import ai.priledex.chat.template.Dimensions
import ai.priledex.chat.template.Idle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Sizes a media view in its bubble by the media's ratio: square for [Idle], width:height for
 * [Dimensions]; an unset ratio leaves the view its own height.
 */
internal object MediaRatioLayout {
    fun applyMediaRatio(view: View, mediaRatio: MediaRatio, layout: ConstraintLayout) {
        val ratio = when (mediaRatio) {
            is Idle -> "1:1"
            is Dimensions -> "${mediaRatio.width}:${mediaRatio.height}"
            else -> null
        }
        ConstraintSet().apply {
            clone(layout)
            constrainHeight(view.id, if (ratio == null) ConstraintSet.WRAP_CONTENT else ConstraintSet.MATCH_CONSTRAINT)
            setDimensionRatio(view.id, ratio)
            applyTo(layout)
        }
    }
}

package com.velvaren.syvazo.common.extension

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.velvaren.syvazo.common.model.Label

/** Shows the label's text, or hides the view when the label is null or blank. */
fun TextView.setTextOrGone(label: Label?) {
    val value = label?.resolve(context)
    text = value
    setVisibleOrGone(!value.isNullOrBlank())
}

/** Sets text whose clickable spans react to taps. */
fun TextView.setSpannableText(text: CharSequence) {
    this.text = text
    movementMethod = LinkMovementMethod.getInstance()
}

/** Reports on every scroll whether the content's end is reached (nothing more below). */
fun NestedScrollView.setOnScrollChangedListener(onScrolled: (Boolean) -> Unit) {
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
        onScrolled(!view.canScrollVertically(1))
    })
}

package com.velvaren.syvazo.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible

/**
 * A button that shows a progress wheel in place of its text while its action runs; it takes no
 * clicks then. The layout's android:text is the button's text.
 */
class ButtonWithLoader(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val button = Button(context, attrs).apply { id = NO_ID }
    private val loader = ProgressBar(context).apply { isVisible = false }
    private var label: CharSequence = button.text

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setText(text: CharSequence) {
        label = text
        if (!loader.isVisible) button.text = text
    }

    fun setLoading(isLoading: Boolean) {
        loader.isVisible = isLoading
        button.text = if (isLoading) "" else label
        button.isClickable = !isLoading
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener?.let { OnClickListener { _ -> it.onClick(this) } })
    }
}

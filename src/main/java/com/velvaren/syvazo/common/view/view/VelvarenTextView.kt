package com.velvaren.syvazo.common.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velvaren.syvazo.common.model.Label

/**
 * The app's text view: a TextView that can also show a [Label].
 */
open class VelvarenTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setLabel(label: Label?) {
        text = label?.resolve(context).orEmpty()
    }
}

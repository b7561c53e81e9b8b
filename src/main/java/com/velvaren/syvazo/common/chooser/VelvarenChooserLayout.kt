package com.velvaren.syvazo.common.chooser

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.common.extension.setTextOrGone
import com.velvaren.syvazo.common.model.SelectableChooserData

/**
 * A chooser row: the option's title over its subtitle, as a [VelvarenChooserLayoutState] renders
 * it; a tap hands the shown option to the listener.
 */
class VelvarenChooserLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private var state = VelvarenChooserLayoutState()

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
    }

    fun render(state: VelvarenChooserLayoutState) {
        this.state = state
        title.setTextOrGone(state.optionTitle)
        subtitle.setTextOrGone(state.optionSubtitle)
        isEnabled = state.canEdit
    }

    fun setOnClickListener(listener: (SelectableChooserData) -> Unit) =
        setOnClickListener { _: android.view.View -> listener(SelectableChooserData(state.optionTitle, state.optionSubtitle)) }
}

package com.velvaren.syvazo.common.view.ribbon

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.velvaren.syvazo.common.color.resolveColor

/** The ribbon of the view-based screens: its text on its background colour, in its text colour when set. */
class RibbonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun bind(entity: RibbonViewEntity) {
        text = entity.text.resolve(context)
        setBackgroundColor(context.resolveColor(entity.backgroundColor))
        entity.textColor?.let { setTextColor(it.resolve(context)) }
    }
}

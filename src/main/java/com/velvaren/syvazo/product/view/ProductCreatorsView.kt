/*
 * Shows product creators as one comma-separated line of names and hides the view when there are
 * none. bind is the entry point: it makes the view visible, turns on link handling and sets text
 * built by buildCreatorsText. That builder joins the names, and each creator with allowsSearch
 * gets a tap target from createClickableSpan that passes that creator to the caller's callback.
 */
package com.velvaren.syvazo.product.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred

import com.velvaren.syvazo.common.extension.hide
import com.velvaren.syvazo.common.extension.show
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.product.view.viewentity.ProductCreatorsViewEntity

@StabilityInferred(parameters = 0)
class ProductCreatorsView(
    context: Context,
    attrs: AttributeSet,
) : AppCompatTextView(context, attrs) {

    fun bind(viewEntity: ProductCreatorsViewEntity) {
        if (viewEntity.creators.isEmpty()) {
            hide()
            return
        }

        show()
        // ClickableSpan taps are delivered only through a movement method such as this one;
        // without it the names would render but taps would do nothing.
        movementMethod = LinkMovementMethod.getInstance()
        setText(buildCreatorsText(viewEntity.creators, viewEntity.onCreatorClick), TextView.BufferType.SPANNABLE)
    }

    fun createClickableSpan(action: () -> Unit): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                // The parent call applies the default link colour; only the underline is then
                // removed.
                paint.isUnderlineText = false
            }
        }
    }

    fun buildCreatorsText(
        creators: List<ProductCreator>,
        onClick: (ProductCreator) -> Unit,
    ): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        creators.forEachIndexed { index, creator ->
            val creatorText = creator.name
            val creatorSpannableString = SpannableString(creatorText).apply {
                // Creators that do not allow search stay plain text with no tap target.
                if (creator.allowsSearch)
                    setSpan(
                        createClickableSpan { onClick(creator) },
                        0,
                        creatorText.length,
                        0,
                    )
            }
            stringBuilder.append(creatorSpannableString)
            // The separator goes between names only, so creators A, B and C give "A, B, C" with no
            // trailing comma, and a single creator gives just its name.
            if (index != creators.lastIndex) {
                stringBuilder.append(", ")
            }
        }
        return stringBuilder
    }
}

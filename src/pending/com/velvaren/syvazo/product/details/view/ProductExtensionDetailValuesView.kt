/*
 * Renders a list of value strings as one comma-separated text. When a resource is present, each
 * value is clickable and reports that value and the resource to the entity's callback. bindEntity
 * passes the entity's fields to buildValueText, which wraps each value in a span from
 * createClickableSpan.
 */
package com.velvaren.syvazo.product.details.view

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

import syvazo.ExtensionResource
import syvazo.ProductExtensionDetailViewEntity
import syvazo.R
import syvazo.getColorCompat

class ProductExtensionDetailValuesView(
    context: Context, attrs: AttributeSet
) : AppCompatTextView(context, attrs){

    fun bindEntity(viewEntity: ProductExtensionDetailViewEntity) {
        val view = this
        // BufferType.SPANNABLE keeps the clickable spans on the text that the view holds.
        view.setText(
            buildValueText(
                values = viewEntity.values,
                onClick = viewEntity.onValueClick,
                resource = viewEntity.resource
            ), TextView.BufferType.SPANNABLE
        )
    }

    /**
     * The span runs the given callback on click. It draws its text without underline, in the
     * product_extension_link colour.
     */
    private fun createClickableSpan(s: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = s()
        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.isUnderlineText = false
            paint.color = context.getColorCompat(R.color.product_extension_link)
        }
    }

    private fun buildValueText(
        values: List<String>,
        onClick: (name: String, resource: ExtensionResource) -> Unit,
        resource: ExtensionResource?
    ): SpannableStringBuilder {
        // Example: values ["A", "B"] with a resource give "A, B", with spans over "A" and "B" but
        // not over the separator. An empty list gives empty text. A null resource gives plain
        // text.
        return SpannableStringBuilder().apply {
            values.forEachIndexed { index,s ->
                val spannableStringBuilder = SpannableString(s)

                if (resource != null) {
                    val view = this@ProductExtensionDetailValuesView
                    // A ClickableSpan only receives taps when the view uses LinkMovementMethod. It
                    // is set only when a resource exists, once per value.
                    view.movementMethod = LinkMovementMethod.getInstance()
                    // The span covers the whole value, from 0 to its length, with no flags.
                    spannableStringBuilder.setSpan(
                        createClickableSpan {
                            onClick(
                                s,
                                resource
                            )
                        }, 0, s.length, 0
                    )
                }
                append(spannableStringBuilder)

                // The separator goes after every value except the last, so the text never ends
                // with a comma.
                if(index != values.lastIndex) append(", ")
            }
        }
    }

    companion object
}

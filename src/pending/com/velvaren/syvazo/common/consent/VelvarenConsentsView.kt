/*
 * Renders a list of consent entities as child views, choosing a required or not-required layout
 * for each one.
 */
package com.velvaren.syvazo.common.consent

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velvaren.syvazo.common.databinding.MeaCommonLayoutConsentNotRequiredBinding
import com.velvaren.syvazo.common.databinding.MeaCommonLayoutConsentRequiredBinding
import com.velvaren.syvazo.common.extension.layoutInflater

class VelvarenConsentsView(
    context: android.content.Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    fun createConsentView(required: Boolean): VelvarenConsentView =
        if (required) {
            // Inflated without attaching to this parent so setConsents can bind the view before
            // adding it itself.
            MeaCommonLayoutConsentRequiredBinding.inflate(layoutInflater, this, false)
                .velvarenConsentView
        } else {
            MeaCommonLayoutConsentNotRequiredBinding.inflate(layoutInflater, this, false)
                .velvarenConsentView
        }

    fun setConsents(viewEntities: List<VelvarenConsentViewEntity>) {
        // Clearing first makes each call replace the previous list; an empty list leaves the view
        // with no children.
        removeAllViews()
        viewEntities.forEach {
            val view = createConsentView(it.isRequired)
            view.bind(it)
            addView(view)
        }
    }
}

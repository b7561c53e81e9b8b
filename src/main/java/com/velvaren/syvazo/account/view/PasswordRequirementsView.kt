package com.velvaren.syvazo.account.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvaren.syvazo.R
import com.velvaren.syvazo.account.viewmodel.PasswordRequirements

/**
 * The list of rules a new password must meet, one line each, in the colour of whether the typed
 * password meets it.
 */
class PasswordRequirementsView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        setRequirements(PasswordRequirements())
    }

    fun setRequirements(requirements: PasswordRequirements) {
        removeAllViews()
        val labels = resources.getStringArray(R.array.password_requirements)
        requirements.requirements.forEach { (requirement, isMet) ->
            addView(TextView(context).apply {
                text = labels[requirement.ordinal]
                val color = if (isMet) R.color.password_requirement_met else R.color.password_requirement_unmet
                setTextColor(ContextCompat.getColor(context, color))
            })
        }
    }
}

/*
 * Supplies the strings, colour, icon and labels for the benefit details screen. Members of the
 * Texts and Colors objects are composable and resolve resources inside composition without the
 * class's Context. The instance methods either resolve text through the injected Context or return
 * Labels built from resource ids.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.subscriptiondetails.R

class BenefitDetailsResource(private val context: Context) {

    object Texts {

        @Composable
        fun code(number: String): Label = stringResource(R.string.benefit_details_code, number).toLabel()

        /**
         * Not composable, unlike its neighbours, because it only builds a Label from the resource
         * id.
         */
        fun getTitle() = Label.fromResource(R.string.benefit_details_title)

        @Composable
        fun codeStatusLabel(): String = stringResource(R.string.benefit_details_code_status_label)

        @Composable
        fun copyCode(): String = stringResource(R.string.benefit_details_copy_code)

    }

    object Colors {

        @Composable
        fun defaultBackgroundColor() = colorResource(id = R.color.benefit_details_default_background)

    }

    fun getBenefitTitle() = Label.fromResource(R.string.benefit_details_benefit_title)

    /**
     * Uses the same resource as getBenefitTitle, but resolves it to a String now through the
     * injected Context.
     */
    fun getBenefitTitleText() = context.getString(R.string.benefit_details_benefit_title)

    fun getBenefitDescription() = context.getString(R.string.benefit_details_benefit_description)

    fun getCodeLabel() = Label.fromResource(R.string.benefit_details_code_label)

    @DrawableRes
    fun getIconResId() = R.drawable.benefit_details_icon

    fun getActionText() = context.getString(R.string.benefit_details_action_text)

}

/*
 * Supplies the purchase screens' strings, spacings, icon and formatted labels from app resources
 * through the application context wrapper. The String getters resolve text at once, while the
 * Label getters only build a resource-backed Label that is resolved later, for example by
 * formatLabel.
 */
package com.velvaren.syvazo.purchase.common

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.model.PluralStringParams
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.purchase.R

class PurchaseResources(
    private val context: ApplicationContextWrapper,
) {

    /**
     * Resolved when called, so the text follows the configuration in effect at that moment.
     */
    fun getButtonText(): String =
        context.getString(
            R.string.i0,
        )

    fun getHeaderText(): String =
        context.getString(
            R.string.g0,
        )

    fun getErrorLabel(): Label =
        Label.fromResource(
            R.string.I0,
        )

    fun getFooterLabel(): Label =
        Label.fromResource(
            R.string.E0,
        )

    fun getHintLabel(): Label =
        Label.fromResource(
            R.string.F0,
        )

    fun getInfoLabel(): Label =
        Label.fromResource(
            R.string.G0,
        )

    fun getPrimaryLabel(): Label =
        Label.fromResource(
            R.string.C0,
        )

    fun getSecondaryLabel(): Label =
        Label.fromResource(
            R.string.D0,
        )

    fun getSubtitleLabel(): Label =
        Label.fromResource(
            R.string.b1,
        )

    /**
     * getDimensionPixelSize converts the dimension to whole pixels for the current display
     * density.
     */
    fun getSmallSpacing(): Int =
        context.resources().getDimensionPixelSize(
            R.dimen.a,
        )

    fun getLargeSpacing(): Int =
        context.resources().getDimensionPixelSize(
            R.dimen.b,
        )

    fun getIconImage(): Image =
        Image.fromResource(R.drawable.g)

    /**
     * The Money is passed as the format argument of the string resource, and the resolved text is
     * then wrapped back into a Label.
     */
    fun formatTotal(value: Money): Label {
        return context.getString(
            R.string.R0,
            value,
        ).toLabel()
    }

    /**
     * The plural form is picked from amount by the locale's quantity rules when the Label is
     * resolved, not here.
     */
    fun formatItemCount(amount: Int): Label {
        return Label.fromPlural(
            PluralStringParams(
                R.plurals.c,
                amount,
            ),
        )
    }

    /**
     * Turns any Label, including those from the getters above, into text against the application
     * context.
     */
    fun formatLabel(label: Label): String {
        return label.resolve(
            context.applicationContext(),
        )
    }
}

/*
 * Supplies the intro texts and images, building a new Label or Image on every property read. Some
 * labels are read into strings through the held Context at that moment, while the rest carry only
 * a resource id to be resolved later.
 */
package com.velvaren.syvazo.availablefunds.intro.sheet.view

import android.content.Context
import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

class AvailableFundsIntroResources(val context: Context) {
    /**
     * Read through the Context when the property is accessed, so the text follows that Context's
     * configuration at that time.
     */
    val firstTitle: Label
        get() = Label.fromString(context.getString(R.string.a))

    val firstSubtitle: Label
        get() = Label.fromString(context.getString(R.string.b))

    /**
     * Carries only the resource id, so the text is looked up later by whatever renders the Label.
     */
    val secondTitle: Label
        get() = Label.fromResource(R.string.c)

    val firstImage: Image
        get() = Image.fromResource(R.drawable.l)

    val thirdTitle: Label
        get() = Label.fromResource(R.string.d)

    val fourthTitle: Label
        get() = Label.fromResource(R.string.e)

    val secondImage: Image
        get() = Image.fromResource(R.drawable.k)

    val fifthTitle: Label
        get() = Label.fromResource(R.string.f)

    val sixthTitle: Label
        get() = Label.fromString(context.getString(R.string.g))

    val seventhTitle: Label
        get() = Label.fromResource(R.string.h)

    val thirdImage: Image
        get() = Image.fromResource(R.drawable.n)

    val eighthTitle: Label
        get() = Label.fromResource(R.string.i)

    val ninthTitle: Label
        get() = Label.fromResource(R.string.j)

    val fourthImage: Image
        get() = Image.fromResource(R.drawable.m)

    val tenthTitle: Label
        get() = Label.fromResource(R.string.k)

}

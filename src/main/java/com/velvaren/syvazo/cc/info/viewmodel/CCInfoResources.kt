/*
 * Resolves the screen's title string resource, either as a Label or, through the held context, as
 * text.
 */
package com.velvaren.syvazo.cc.info.viewmodel

import android.content.Context
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.common.model.Label

class CCInfoResources(private val context: Context) {

    fun getTitle() = getTitleLabel().asString(context)

    fun getTitleLabel() = Label.fromResource(R.string.h)
}

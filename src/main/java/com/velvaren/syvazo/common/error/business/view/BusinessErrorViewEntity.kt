/*
 * Holds what a business error screen shows: icon, styled subtitle and button texts, button
 * background, toolbar visibility, and bar and background colors. Style and drawable fields are
 * resource ids.
 */
package com.velvaren.syvazo.common.error.business.view

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label

data class BusinessErrorViewEntity(
    val icon: Image,
    @StyleRes val titleStyle: Int,
    val subtitle: Label,
    @StyleRes val subtitleStyle: Int,
    val buttonText: Label,
    @StyleRes val buttonStyle: Int,
    @DrawableRes val buttonBackground: Int,
    val isToolbarPanelVisible: Boolean,
    val statusBarColor: Color?,
    val navigationBarColor: Color?,
    val background: Color
)

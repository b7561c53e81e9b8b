package com.velvaren.syvazo.common.model

import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize

/**
 * The style resource of the theme that a screen opens with.
 */
@Parcelize
data class ThemeRes(@StyleRes val styleRes: Int) : Parcelable

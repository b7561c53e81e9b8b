/*
 * Holds the launching Intent as a Parcelable, with Parcelize generating the parcel code.
 */
package com.velvaren.syvazo.entry.viewmodel

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashArgs(
    val openingIntent: Intent,
) : Parcelable

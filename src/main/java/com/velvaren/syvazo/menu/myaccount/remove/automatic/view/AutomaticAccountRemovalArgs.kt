/*
 * Holds the removal token in a Parcelable so it can travel in a Bundle.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutomaticAccountRemovalArgs(
    val token: String,
) : Parcelable

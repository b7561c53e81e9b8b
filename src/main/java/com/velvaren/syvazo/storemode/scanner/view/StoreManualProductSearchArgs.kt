/*
 * Parcelable argument holder that carries an optional error text for manual product search.
 */
package com.velvaren.syvazo.storemode.scanner.view

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreManualProductSearchArgs(val errorText: String?) : Parcelable

package com.velvaren.syvazo.common.view.view

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import kotlinx.parcelize.Parcelize

/**
 * Saved state of a view together with the saved states of its children.
 */
@Parcelize
internal data class ViewSavedState(
    val parcel: Parcelable?,
    val childrenStates: SparseArray<Parcelable> = SparseArray<Parcelable>(),
) : View.BaseSavedState(parcel),
    Parcelable

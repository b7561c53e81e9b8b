package com.velvaren.syvazo.common.view.view

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import kotlinx.parcelize.Parcelize

/**
 * Saved state of an input field: its view state, its [InputState] and its children's states.
 */
@Parcelize
internal class InputSavedState(
    val parcel: Parcelable?,
    val inputState: InputState,
    val childrenStates: SparseArray<Parcelable> = SparseArray<Parcelable>(),
) : View.BaseSavedState(parcel),
    Parcelable

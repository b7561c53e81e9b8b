package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable

/**
 * A screen of the main activity, sent to it in the starting intent; the main activity turns it
 * into its fragment.
 */
sealed class MainActivityFragmentIntent : Parcelable

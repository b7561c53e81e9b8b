/*
 * Parcelable target with no arguments; as a @Parcelize object, it unparcels to this same single
 * instance.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object HomeMainActivityFragmentIntent : MainActivityFragmentIntent(), Parcelable

/*
 * Parcelable target with no arguments; as a @Parcelize object, unparcelling returns this same
 * single instance.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object AccountMainActivityFragmentIntent : MainActivityFragmentIntent(), Parcelable

/*
 * Parcelable target wrapping ProductArgs; its one constructor property is parcelled and decides
 * data class equality.
 */
package com.velvaren.syvazo.common.navigation.activity

import android.os.Parcelable
import com.velvaren.syvazo.common.navigation.args.ProductArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductMainActivityFragmentIntent(val args: ProductArgs) : MainActivityFragmentIntent(), Parcelable

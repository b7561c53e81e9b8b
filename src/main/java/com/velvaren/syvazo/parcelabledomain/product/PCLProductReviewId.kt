/*
 * Parcelable wrapper holding a product review's id as a string.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLProductReviewId(val value: String) : Parcelable

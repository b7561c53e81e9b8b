/*
 * Parcelable review vote flag telling whether the review was useful.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLProductReviewVoteParams(val isUseful: Boolean) : Parcelable

/*
 * Carries the email and sending price labels for email delivery, parcelable so it can travel in a
 * bundle.
 */
package com.velvaren.syvazo.purchase.common

import android.os.Parcelable

import com.velvaren.syvazo.common.model.Label

import kotlinx.parcelize.Parcelize

@Parcelize
class EmailDeliveryViewEntity(
    val email: Label,
    val sendPrice: Label,
) : Parcelable

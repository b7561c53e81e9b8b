/*
 * Carries one navigation flag, whether Back resets to the start, as a Parcelable.
 */
package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionCulturalBenefitsArgs(val resetToStartOnBackClick: Boolean = false) :
    Parcelable

/*
 * Bundles optional name, phone number, marketing consent and read-more values into one Parcelable;
 * every field may be null, and it has no domain conversion.
 */
package com.velvaren.syvazo.parcelabledomain.user

import android.os.Parcelable
import com.velvaren.syvazo.parcelabledomain.consent.PCLConsent
import com.velvaren.syvazo.parcelabledomain.readmore.PCLReadMore
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCompleteLoyaltyAccount(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val marketingConsent: PCLConsent?,
    val readMore: PCLReadMore?
) : Parcelable

/*
 * Parcelable form of SocialProof whose label is held as a PCLMarkupString and converted in both
 * directions through that wrapper's constructor and toMarkupString.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.SocialProof
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLSocialProof(val label: PCLMarkupString) : Parcelable {

    constructor(socialProof: SocialProof) : this(PCLMarkupString(socialProof.label))

    fun toSocialProof() = SocialProof(label.toMarkupString())
}

package com.velvaren.syvazo.parcelabledomain.subscription.benefit

import android.os.Parcelable
import com.velvaren.syvazo.domain.subscription.benefit.VelvarenPartnerBenefitId
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLVelvarenPartnerBenefitId(
    val value: String
) : Parcelable {
    fun toDomain() = VelvarenPartnerBenefitId(value)
}

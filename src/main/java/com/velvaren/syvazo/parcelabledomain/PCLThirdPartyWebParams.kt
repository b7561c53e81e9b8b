/*
 * Parcelable carrier for ThirdPartyWebParams that keeps only its eventId, which the secondary
 * constructor and toThirdPartyWebParams pass straight through.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLThirdPartyWebParams(val eventId: String) : Parcelable {

    constructor(params: ThirdPartyWebParams) : this(params.eventId)

    fun toThirdPartyWebParams() = ThirdPartyWebParams(eventId)
}

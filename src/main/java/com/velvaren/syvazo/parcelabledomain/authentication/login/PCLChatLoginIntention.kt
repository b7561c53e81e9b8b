/*
 * Parcelable singleton for the chat login intention.
 */
package com.velvaren.syvazo.parcelabledomain.authentication.login

import com.velvaren.syvazo.domain.authentication.login.ChatbotLoginIntention
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLChatLoginIntention : PCLLoginIntention() {

    /**
     * Maps back to the domain ChatbotLoginIntention object.
     */
    override fun toLoginIntention(): ChatbotLoginIntention =
        ChatbotLoginIntention
}

/*
 * Maps each domain destination source to a Parcelable wrapper and back. Push and in-app messaging
 * become singletons, and CMS copies its content.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import android.os.Parcelable

import com.velvaren.syvazo.domain.destination.CMSDestinationSource
import com.velvaren.syvazo.domain.destination.DestinationSource
import com.velvaren.syvazo.domain.destination.InAppMessagingDestinationSource
import com.velvaren.syvazo.domain.destination.PushDestinationSource

sealed class PCLDestinationSource : Parcelable {
    companion object {
        /**
         * There is no else branch, so the compiler requires these branches to cover every
         * DestinationSource. Push and in-app messaging are matched by equality, and CMS is matched
         * by type.
         */
        fun fromDestinationSource(source: DestinationSource): PCLDestinationSource =
            when (source) {
                PushDestinationSource -> PCLPushDestinationSource
                is CMSDestinationSource -> PCLCMSDestinationSource(source.content)
                InAppMessagingDestinationSource -> PCLInAppMessagingDestinationSource
            }
    }

    abstract fun toDestinationSource(): DestinationSource
}

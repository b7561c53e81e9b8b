// Stand-in for the Google Mobile Ads SDK's custom native ad: the members the app reads.
package com.google.android.gms.ads.nativead

import android.net.Uri

interface NativeCustomFormatAd {
    fun getText(assetName: String): CharSequence?
    fun getImage(assetName: String): NativeAd.Image?
    fun recordImpression()
    fun performClick(assetName: String)
    fun destroy()

    fun interface OnCustomFormatAdLoadedListener {
        fun onCustomFormatAdLoaded(ad: NativeCustomFormatAd)
    }

    fun interface OnCustomClickListener {
        fun onCustomClick(ad: NativeCustomFormatAd, assetName: String)
    }
}

abstract class NativeAd {
    abstract class Image {
        abstract val uri: Uri?
    }
}

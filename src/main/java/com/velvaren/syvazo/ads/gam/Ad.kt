package com.velvaren.syvazo.ads.gam

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.velvaren.syvazo.ads.gam.parser.GamData

/** A loaded custom native ad and the data its creative carries. */
data class Ad(
    val nativeAd: NativeCustomFormatAd,
    val data: GamData,
)

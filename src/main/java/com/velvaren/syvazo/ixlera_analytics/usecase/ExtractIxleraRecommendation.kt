package com.velvaren.syvazo.ixlera_analytics.usecase

import com.velvaren.syvazo.domain.ixlera.recommendation.IxleraRecommendation
import java.net.URL

/** Reads the Ixlera recommendation that an opened link carries, or null when it carries none. */
interface ExtractIxleraRecommendation {
    fun extract(link: URL, params: Map<String, String>): IxleraRecommendation?
}

package com.velvaren.syvazo.instantpurchase.viewmodel

/**
 * One row of the instant purchase recommendations list: a recommended product or the rating entry.
 */
sealed class InstantPurchaseRecommendationViewEntity

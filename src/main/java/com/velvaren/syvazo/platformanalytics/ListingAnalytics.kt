package com.velvaren.syvazo.platformanalytics

/**
 * Analytics of product listings. No caller in this version reports through it; the analytics
 * module binds it.
 */
interface ListingAnalytics

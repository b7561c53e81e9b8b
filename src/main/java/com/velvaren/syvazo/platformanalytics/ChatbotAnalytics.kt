package com.velvaren.syvazo.platformanalytics

/**
 * Analytics of the chatbot. No caller in this version reports through it; the analytics module
 * binds it.
 */
interface ChatbotAnalytics

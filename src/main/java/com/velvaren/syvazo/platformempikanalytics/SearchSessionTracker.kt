package com.velvaren.syvazo.platformempikanalytics

import java.util.UUID

/** Holds the id of the current search session, which the search analytics events carry. */
interface SearchSessionTracker {
    fun resetSession()
    fun getSessionId(query: String?): UUID?
}

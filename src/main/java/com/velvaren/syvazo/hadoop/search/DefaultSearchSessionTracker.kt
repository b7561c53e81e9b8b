/*
 * Holds one random search session UUID in memory. It stays null until resetSession runs, and
 * getSessionId hands it out only when a query is given.
 */
package com.velvaren.syvazo.hadoop.search

import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker

import java.util.UUID

class DefaultSearchSessionTracker : SearchSessionTracker {

    private var sessionId: UUID? = null

    override fun resetSession() {
        sessionId = generateSessionId()
    }

    override fun getSessionId(query: String?): UUID? =
        if (query != null) sessionId else null

    private fun generateSessionId(): UUID =
        UUID.randomUUID().also { sessionId = it }
}

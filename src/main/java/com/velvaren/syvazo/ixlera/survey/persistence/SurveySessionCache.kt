/*
 * Reads and updates the survey session record kept in a DataStore and turns it into a
 * SurveySessionState. incrementSessionsCount raises the count and also resets the session start to
 * now, so session duration is measured from the latest increment. markSurveyDisplayed stores the
 * display time that the cooldown check later reads.
 */
package com.velvaren.syvazo.ixlera.survey.persistence

import androidx.datastore.core.DataStore
import com.velvaren.syvazo.common.date.SystemDateTimeProvider
import com.velvaren.syvazo.ixlera.survey.SurveySessionState
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Factory

/**
 * Provides access to survey session data storage operations.
 *
 * Wraps DataStore to hide persistence implementation details and
 * provide domain-specific operations.
 */
@Factory
internal class SurveySessionCache(
	@SurveySessionQualifier
	private val dataStore: DataStore<SurveySessionData>,
	private val dateTimeProvider: SystemDateTimeProvider
) {
	suspend fun getCurrentSession(): SurveySessionState {
		val data = dataStore.data.first()
		return data.toSessionState()
	}

	suspend fun incrementSessionsCount() {
		dataStore.updateData { data ->
			data.toBuilder()
				.setSessionsCount(data.sessionsCount + 1)
				.setSessionStartTimeMillis(dateTimeProvider.currentTimeMillis())
				.build()
		}
	}

	suspend fun markSurveyDisplayed() {
		dataStore.updateData { data ->
			data.toBuilder()
				.setLastSurveyDisplayTimeMillis(dateTimeProvider.currentTimeMillis())
				.build()
		}
	}

	/**
	 * A stored timestamp of 0 or less counts as never set, so a fresh default record gives null
	 * start and last-display times.
	 */
	private fun SurveySessionData.toSessionState() = SurveySessionState(
		sessionsCount = sessionsCount,
		sessionStartTimeMillis = sessionStartTimeMillis.takeIf { it > 0 },
		lastSurveyDisplayTimeMillis = lastSurveyDisplayTimeMillis.takeIf { it > 0 }
	)
}

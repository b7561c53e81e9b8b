package com.velvaren.syvazo.ixlera.survey.persistence

import android.content.Context
import androidx.datastore.core.DataStore

/**
 * Provides the Proto DataStore holding survey session data.
 */
class SurveySessionPrefs {
	/**
	 * All callers share the one DataStore held by the Context delegate.
	 */
	fun dataStore(
		context: Context
	): DataStore<SurveySessionData> = context.surveySessionPrefs

	companion object
}

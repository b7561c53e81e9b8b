/*
 * Exposes the survey session DataStore as a Context extension, stored in the file
 * survey_session_prefs and encoded by SurveySessionSerializer.
 */
@file:JvmName("SurveySessionPrefsKt")

package com.velvaren.syvazo.ixlera.survey.persistence

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

/**
 * On a corruption error the file is reset to the default record instead of failing reads.
 */
internal val Context.surveySessionPrefs: DataStore<SurveySessionData> by dataStore(
	fileName = "survey_session_prefs",
	serializer = SurveySessionSerializer,
	corruptionHandler = ReplaceFileCorruptionHandler(
		produceNewData = { SurveySessionData.getDefaultInstance() }
	)
)

package com.velvaren.syvazo.ixlera.survey.persistence

import org.koin.core.annotation.Qualifier

/**
 * Qualifier for DataStore<SurveySessionData> instance
 */
@Qualifier
internal annotation class SurveySessionQualifier

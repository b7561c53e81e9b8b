/*
 * Koin module that scans its package for annotated components and supplies the DataStore of
 * SurveySessionData, created by SurveySessionPrefs for the given Context.
 */
package com.velvaren.syvazo.ixlera

import android.content.Context
import androidx.datastore.core.DataStore
import com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionData
import com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionPrefs
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class IxleraModule {

    fun provideSurveySessionStore(context: Context): DataStore<SurveySessionData> =
        SurveySessionPrefs().dataStore(context)
}

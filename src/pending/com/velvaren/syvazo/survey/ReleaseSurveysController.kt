/*
 * Starting this controller logs an info message, then passes the application to the surveys engine
 * initializer and does nothing else.
 */
package com.velvaren.syvazo.survey

import android.app.Application
import com.velvaren.syvazo.survey.usecase.InitializeSurveysEngine
import timber.log.Timber

class ReleaseSurveysController(
    private val application: Application,
    private val initializeSurveysEngine: InitializeSurveysEngine,
) : SurveysController {
    override fun start() {
        Timber.i("Initializing surveys engine...")
        initializeSurveysEngine.initializeSurveys(application)
    }
}

package com.velvaren.syvazo.survey

/**
 * Starts the in-app surveys engine when the app starts.
 */
interface SurveysController {
    fun start()
}

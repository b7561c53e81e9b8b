package com.velvaren.syvazo.ixlera_analytics.survey

/** Sends the survey display event when the home screen is visited and the survey's conditions hold. */
interface SurveyTrigger {
    suspend fun onHomeScreenVisited()
}

package com.velvaren.syvazo.survey

import com.velvaren.syvazo.entrypoint.RunOnStartup
import org.koin.core.qualifier.named

internal class InitializeSurveysOnStartupAction(
    private val surveys: SurveysController,
) : RunOnStartup {
    override fun invoke() {
        surveys.start()
    }

    companion object {
        /**
         * The name lets this be one of several RunOnStartup bindings.
         */
        val qualifier = named("InitializeSurveysOnStartupAction")
    }
}

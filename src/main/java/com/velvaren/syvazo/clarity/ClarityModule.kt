/*
 * Scans this package for annotated components and provides one shared ClarityConfig. The project
 * id comes from the build configuration's appKey, and SDK logging is off.
 */
package com.velvaren.syvazo.clarity

import com.velvaren.syvazo.configuration.BuildConfiguration
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@ComponentScan
@Module
class ClarityModule {

	@Single
	fun provideClarityConfig(config: BuildConfiguration) = ClarityConfig(
		projectId = config.appKey,
		logLevel = LogLevel.None,
	)
}

package com.velvaren.syvazo.ixlera.survey.check

import com.velvaren.syvazo.common.date.SystemDateTimeProvider
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionCache
import org.koin.core.annotation.Factory

/**
 * Checks if all conditions are met for displaying the survey.
 *
 * Evaluates conditions in priority order:
 * - Feature enabled
 * - Minimum sessions count
 * - Minimum session duration
 * - Cooldown period
 */
@Factory
internal class SurveyConditionChecker(
	private val dateTimeProvider: SystemDateTimeProvider,
	private val remoteConfig: RemoteConfigDataHolder,
	private val sessionCache: SurveySessionCache
) {

	/**
	 * Config, clock and stored session are each read once, so every condition is judged against
	 * the same snapshot; later store updates do not affect this result.
	 */
	suspend fun check(): SurveyCheckResult {
		val config = remoteConfig.getSurveyConfig() ?: return SurveyCheckResult.Failed.FeatureDisabled
		val now = dateTimeProvider.currentTimeMillis()
		val session = sessionCache.getCurrentSession()
		val conditions = SurveyConditions(config, now, session)

		return conditions.evaluate()
	}
}

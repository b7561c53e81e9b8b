/*
 * Wires the Ixlera feature into a Koin dependency module, covering survey session storage,
 * analytics, auth, messaging configuration, document and voucher loading, error logging and survey
 * triggering. Singletons hold the shared state: the survey DataStore, analytics, auth and
 * configuration. Factories return a fresh object on every lookup, so each cache, checker and
 * tracker is new, but all of them read the one qualified DataStore. Koin resolves each get<T>()
 * lazily, so the order of definitions does not matter. Types declared nowhere in this module, such
 * as Context, BuildConfiguration, LogIxleraEvent and SystemDateTimeProvider, must be registered in
 * the Koin application that loads it.
 */
package org.koin.ksp.generated

import android.content.Context
import androidx.datastore.core.DataStore
import com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionData
import com.velvaren.syvazo.common.date.SystemDateTimeProvider
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.entrypoint.RunOnStartup
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsIxleraPartnerAccepted
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ixlera.IxleraModule
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsEventLogger
import com.velvaren.syvazo.ixlera.analytics.IxleraAnalyticsImpl
import com.velvaren.syvazo.ixlera.analytics.usecase.LogIxleraEvent
import com.velvaren.syvazo.ixlera.auth.IxleraAuthManager
import com.velvaren.syvazo.ixlera.configurations.ConfigureIxleraMessages
import com.velvaren.syvazo.ixlera.configurations.GoogleMessagingServiceTypeSupplier
import com.velvaren.syvazo.ixlera.configurations.MessagingServiceTypeSupplier
import com.velvaren.syvazo.ixlera.configurations.IxleraConfigurationCreator
import com.velvaren.syvazo.ixlera.configurations.IxleraConfigurationResources
import com.velvaren.syvazo.ixlera.documents.repository.LoadDocument
import com.velvaren.syvazo.ixlera.documents.repository.LoadVoucher
import com.velvaren.syvazo.ixlera.logger.IxleraErrorLogger
import com.velvaren.syvazo.ixlera.parser.BenefitVoucherInfoJSONParser
import com.velvaren.syvazo.ixlera.survey.SurveyDisplayTrigger
import com.velvaren.syvazo.ixlera.survey.SurveySessionTracker
import com.velvaren.syvazo.ixlera.survey.check.SurveyConditionChecker
import com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionCache
import com.velvaren.syvazo.ixlera.survey.startup.TrackSurveySessionOnStartup
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.ixlera_analytics.survey.SurveyTrigger
import com.velvaren.syvazo.synerisemessaging.messages.IxleraMessagesHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The receiver is ignored and the property below is returned, so this extension also yields a new
 * Module on each access.
 */
public val IxleraModule.module: Module
  get() = com_velvaren_syvazo_ixlera_IxleraModule

// Builds a new module instance on every access
public val com_velvaren_syvazo_ixlera_IxleraModule: Module
  get() = module {
	// One IxleraModule is created per module build and captured by the lambda, which calls
	// provideSurveySessionStore only when the store is first resolved.
	val ixleraModuleK = IxleraModule()
	// Singleton under a qualifier, so this store is kept apart from other DataStore
	// bindings. It is also bound to DataStore.
	single<DataStore<SurveySessionData>>(named("com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionQualifier")) {  ixleraModuleK.provideSurveySessionStore(context = get<Context>())
		} bind DataStore::class
	// get<IxleraAnalytics>() succeeds only through the secondary bind on IxleraAnalyticsImpl
	// below.
	single<IxleraAuthManager> {  IxleraAuthManager(ixleraAnalytics = get<IxleraAnalytics>())
		}
	single<IxleraAnalyticsEventLogger> {  IxleraAnalyticsEventLogger(
		)
		}
	// Bound to IxleraAnalytics, so the auth manager above gets this same singleton.
	single<IxleraAnalyticsImpl> {  IxleraAnalyticsImpl(config = get<BuildConfiguration>(),
			deviceInfo = get<PlatformDeviceInfoProvider>(), logIxleraEvent = get<LogIxleraEvent>(),
			logger = get<IxleraAnalyticsEventLogger>())
		} bind IxleraAnalytics::class
	single<ConfigureIxleraMessages> {  ConfigureIxleraMessages(handler =
			get<IxleraMessagesHandler>())
		}
	// As a singleton, it resolves its MessagingServiceTypeSupplier once, even though that supplier
	// is a factory.
	single<IxleraConfigurationCreator> {
			IxleraConfigurationCreator(
				ixleraConfigurationResources = get<IxleraConfigurationResources>(),
				messagingServiceTypeSupplier = get<MessagingServiceTypeSupplier>()
			)
		}
	single<IxleraConfigurationResources> {  IxleraConfigurationResources(context =
			get<Context>())
		}
	// Lookups by either GoogleMessagingServiceTypeSupplier or MessagingServiceTypeSupplier each
	// create a new instance.
	factory<GoogleMessagingServiceTypeSupplier> {  GoogleMessagingServiceTypeSupplier(
		)
		} bind MessagingServiceTypeSupplier::class
	// LoadDocument and LoadVoucher each get their own IxleraErrorLogger, because the logger is a
	// factory.
	factory<LoadDocument> {  LoadDocument(logger = get<IxleraErrorLogger>(), parser =
			get<BenefitVoucherInfoJSONParser>())
		}
	factory<LoadVoucher> {  LoadVoucher(logger = get<IxleraErrorLogger>())
		}
	factory<IxleraErrorLogger> {
			IxleraErrorLogger(
				isIxleraPartnerAccepted = get<IsIxleraPartnerAccepted>(),
				errorAnalytics = get<ErrorAnalytics>()
			)
		}
	// Resolving this trigger builds two SurveySessionCache objects, its own and the checker's, and
	// both wrap the same DataStore singleton.
	factory<SurveyDisplayTrigger> {  SurveyDisplayTrigger(conditionChecker =
			get<SurveyConditionChecker>(), dateTimeProvider = get<SystemDateTimeProvider>(),
			logIxleraEvent = get<LogIxleraEvent>(), sessionCache =
			get<SurveySessionCache>())
		} bind SurveyTrigger::class
	factory<SurveySessionTracker> {  SurveySessionTracker(cache =
			get<SurveySessionCache>())
		}
	factory<SurveyConditionChecker> {  SurveyConditionChecker(dateTimeProvider =
			get<SystemDateTimeProvider>(), remoteConfig =
			get<RemoteConfigDataHolder>(), sessionCache = get<SurveySessionCache>())
		}
	// The qualifier string must match the singleton's exactly, otherwise Koin finds no definition
	// and throws at resolution.
	factory<SurveySessionCache> {  SurveySessionCache(dataStore =
			get<DataStore<SurveySessionData>>(named("com.velvaren.syvazo.ixlera.survey.persistence.SurveySessionQualifier")),
			dateTimeProvider = get<SystemDateTimeProvider>())
		}
	// The name keeps this definition distinct, and the RunOnStartup bind lets it be looked up as a
	// startup task; each lookup creates a new tracker and cache.
	factory<TrackSurveySessionOnStartup>(named("TrackSurveySessionOnStartup")) {
			TrackSurveySessionOnStartup(
				tracker = get<SurveySessionTracker>()
			)
		} bind RunOnStartup::class
}

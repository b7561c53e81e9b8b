/*
 * Declares the injection definitions for the Clarity integration. A config built from
 * BuildConfiguration feeds the client. The client and one shared tracking-permission check then
 * feed the initialisation, identity and session use cases. Context, the GDPR inputs and
 * AppInfoProvider must come from other loaded modules.
 */
package org.koin.ksp.generated

import android.content.Context
import com.velvaren.syvazo.clarity.ClarityClient
import com.velvaren.syvazo.clarity.ClarityModule
import com.velvaren.syvazo.clarity.DefaultClarityClient
import com.velvaren.syvazo.clarity.usecase.InitializeClarity
import com.velvaren.syvazo.clarity.usecase.IsClarityTrackingAllowed
import com.velvaren.syvazo.clarity.usecase.ManageClarityIdentity
import com.velvaren.syvazo.clarity.usecase.ManageClaritySession
import com.velvaren.syvazo.clarity.usecase.SetClarityScreenNameTag
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.configuration.BuildConfiguration
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.microsoft.clarity.ClarityConfig
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * As a getter, each read builds a new Module and ClarityModule. With createdAtStart false, each
 * single is built on its first request.
 */
val com_velvaren_syvazo_clarity_ClarityModule: Module
	get() = module(createdAtStart = false) {
		val mod = ClarityModule()
		single<ClarityConfig> {
			mod.provideClarityConfig(get<BuildConfiguration>())
		} bind ClarityConfig::class
		// Binding to ClarityClient makes every get<ClarityClient>() below receive this one
		// instance.
		single<DefaultClarityClient> {
			DefaultClarityClient(get<ClarityConfig>(),get<Context>())
		} bind ClarityClient::class
		single<InitializeClarity> {
			InitializeClarity(get<ClarityClient>(),get<GdprSettingsDownloaded>(),get<IsClarityTrackingAllowed>())
		}
		single<IsClarityTrackingAllowed> {
			IsClarityTrackingAllowed(get<VelvarenGdprSettingsFacade>())
		}
		single<ManageClarityIdentity> {
			ManageClarityIdentity(get<AppInfoProvider>(),get<ClarityClient>(),get<IsClarityTrackingAllowed>())
		}
		single<ManageClaritySession> {
			ManageClaritySession(get<ClarityClient>(),get<IsClarityTrackingAllowed>())
		}
		// Being a factory, each request makes a new setter around the shared client.
		factory<SetClarityScreenNameTag> {
			SetClarityScreenNameTag(get<ClarityClient>())
		}
	}

val ClarityModule.module: org.koin.core.module.Module get() = com_velvaren_syvazo_clarity_ClarityModule

/*
 * Registers the downloader's Koin definitions. The download manager and the PDF download use case
 * each take a parameter from the caller. The others are built by constructor injection alone.
 */
package com.velvaren.syvazo.downloader

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.downloader.usecases.CookieForUri
import com.velvaren.syvazo.downloader.usecases.CreatePdfRequest
import com.velvaren.syvazo.downloader.usecases.DownloadPdfFile
import com.velvaren.syvazo.downloader.usecases.FileNameForUri
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

val downloaderModule = module {
    // Each resolution builds a new manager bound to the given fragment, so no instance is shared
    // between fragments.
    factory { (fragment: Fragment) -> createSystemServiceDownloadManager(fragment) }
    // Callers resolve the manager first with a fragment, then pass that manager here to get the
    // use case.
    factory { (manager: SystemServiceDownloadManager) -> createDownloadPdfFile(manager) }
    factoryOf(::DownloadResources)
    factoryOf(::CookieForUri)
    factoryOf(::CreatePdfRequest)
    factoryOf(::FileNameForUri)
}

// The permission manager is resolved with the fragment that requests the permission.
private fun Scope.createSystemServiceDownloadManager(fragment: Fragment): SystemServiceDownloadManager =
    SystemServiceDownloadManager(
        get(),
        get(),
        get {
            fragmentParameters(fragment)
        }
    )

/**
 * Wraps the fragment as the single Koin parameter expected by the permission manager's definition.
 */
private fun fragmentParameters(fragment: Fragment) = parametersOf(fragment)

private fun Scope.createDownloadPdfFile(manager: SystemServiceDownloadManager): DownloadPdfFile =
    DownloadPdfFile(
        manager,
        get()
    )

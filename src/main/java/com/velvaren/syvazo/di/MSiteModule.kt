/*
 * Koin module that only pulls in the MSite domain module.
 */
package com.velvaren.syvazo.di

import com.velvaren.syvazo.domain.msite.logging.MSiteDomainModule
import org.koin.core.annotation.Module

@Module(includes = [MSiteDomainModule::class])
class MSiteModule

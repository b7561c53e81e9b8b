/*
 * Registers Koin factories for ScopeFactory and ScopeLogger, so every request builds a new
 * instance. ScopeFactory's logger comes from the ScopeLogger entry here, while ScopeSource and
 * ScopeLoggerSource must be resolvable from the container.
 */
package org.koin.ksp.generated

/**
 * The getter has no backing field, so every read builds a new Module object.
 */
public val com.velvaren.syvazo.domain.scope.ScopeDomainModule.module: org.koin.core.module.Module get() {
        return getCom_velvaren_syvazo_domain_scope_ScopeDomainModule()
    }
public fun getCom_velvaren_syvazo_domain_scope_ScopeDomainModule(): org.koin.core.module.Module =
      org.koin.dsl.module(createdAtStart=false) {
        factory<com.velvaren.syvazo.domain.scope.ScopeFactory>(qualifier=null) { _ -> com.velvaren.syvazo.domain.scope.ScopeFactory(get<com.velvaren.syvazo.domain.scope.ScopeLogger>(),get<com.velvaren.syvazo.domain.scope.ScopeSource>()) }
        factory<com.velvaren.syvazo.domain.scope.ScopeLogger>(qualifier=null) { _ -> com.velvaren.syvazo.domain.scope.ScopeLogger(get<com.velvaren.syvazo.domain.scope.ScopeLoggerSource>()) }
      }

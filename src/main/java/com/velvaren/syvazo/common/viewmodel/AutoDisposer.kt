package com.velvaren.syvazo.common.viewmodel

import com.uber.autodispose.ScopeProvider

/**
 * The scope that a use case binds its streams to (usually the calling ViewModel): they are
 * disposed when the scope ends.
 */
interface AutoDisposer : ScopeProvider

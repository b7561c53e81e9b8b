package com.velvaren.syvazo.domain.error

/** The backend is down for a maintenance break. */
data class MaintenanceBreakError(override val error: Throwable) : AppError(error)

package com.velvaren.syvazo.androidplatformanalytics.internal.util

/** The value of a user property; a null value is reported as the platform's "none". */
@JvmInline
internal value class UserPropertyValue(val value: String?)

package com.velvaren.syvazo.androidplatformanalytics.internal.util

/** The name of a user property as the analytics platform keeps it. */
@JvmInline
internal value class UserPropertyName(val value: String)

package com.velvaren.syvazo.feature.filters;

public final class BuildConfig {
}

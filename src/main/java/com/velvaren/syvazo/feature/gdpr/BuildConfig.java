package com.velvaren.syvazo.feature.gdpr;

public final class BuildConfig {
}

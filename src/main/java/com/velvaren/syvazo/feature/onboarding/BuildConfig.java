package com.velvaren.syvazo.feature.onboarding;

public final class BuildConfig {
}

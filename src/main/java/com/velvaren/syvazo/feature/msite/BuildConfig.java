package com.velvaren.syvazo.feature.msite;

public final class BuildConfig {
}

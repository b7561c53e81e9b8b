package com.velvaren.syvazo.feature.forceupdate;

public final class BuildConfig {
}

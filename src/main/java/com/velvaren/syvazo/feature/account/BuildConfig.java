package com.velvaren.syvazo.feature.account;

public final class BuildConfig {
}

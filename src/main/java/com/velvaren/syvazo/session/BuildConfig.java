package com.velvaren.syvazo.session;

public final class BuildConfig {
}

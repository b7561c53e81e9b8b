package com.velvaren.syvazo.subscription.variants;

public final class BuildConfig {
}

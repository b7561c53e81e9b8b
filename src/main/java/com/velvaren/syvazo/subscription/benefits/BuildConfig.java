package com.velvaren.syvazo.subscription.benefits;

public final class BuildConfig {
}

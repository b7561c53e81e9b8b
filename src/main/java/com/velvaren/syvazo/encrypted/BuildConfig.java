package com.velvaren.syvazo.encrypted;

public final class BuildConfig {
}

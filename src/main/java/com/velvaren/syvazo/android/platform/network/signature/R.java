package com.velvaren.syvazo.android.platform.network.signature;

public final class R {
    private R() {
    }
}

package com.wellatia.kagedragon;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

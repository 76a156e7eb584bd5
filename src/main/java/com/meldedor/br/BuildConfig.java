package com.meldedor.br;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

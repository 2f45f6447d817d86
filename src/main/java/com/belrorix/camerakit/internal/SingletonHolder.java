package com.belrorix.camerakit.internal;

/** The user asks for the next page of media to pick from. */
public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }

    @Override
    public String toString() {
        return "LoadNextPage";
    }
}

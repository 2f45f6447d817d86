package com.belrorix.camerakit.internal;

/**
 * The empty item its supplier hands out.
 */
public final class GiftSectionItem {
    public static final GiftSectionItem INSTANCE = new GiftSectionItem();

    private GiftSectionItem() {
    }
}

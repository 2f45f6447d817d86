package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.UserProcessor;

/**
 * Where the content of a lens comes from: its media elements (a {@link MediaElementsLoader}), its
 * render data, and the user defaults of a user.
 */
public final class ContentSources {
    /** The render data of a lens, as a single-value source. */
    public interface RenderData {
        Object load(Object lens);
    }

    /** The user defaults of a user, cached. */
    public interface UserDefaultsCache {
        CachedValue forUser(UserProcessor.Input.User user);
    }

    public final Object mediaElements;
    public final RenderData renderData;
    public final UserDefaultsCache userDefaults;

    public ContentSources(MediaElementsLoader mediaElements, RenderData renderData, UserDefaultsCache userDefaults) {
        this.mediaElements = mediaElements;
        this.renderData = renderData;
        this.userDefaults = userDefaults;
    }
}

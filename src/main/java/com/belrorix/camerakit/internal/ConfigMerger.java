package com.belrorix.camerakit.internal;

/**
 * Picks the configs to use from the remote answer and the cached ones (given as an array, remote
 * first), paired (a24) with whether they are to be saved: remote configs that came (an id or any
 * config) win and are saved when their id differs from the cached one; else the cached configs
 * stay, with nothing to save.
 */
public final class ConfigMerger implements ValueMapper {
    public static final ConfigMerger INSTANCE = new ConfigMerger();

    private ConfigMerger() {
    }

    @Override
    public final Object apply(Object values) {
        Object[] pair = (Object[]) values;
        RequestMessage remote = (RequestMessage) pair[0];
        RequestMessage cached = (RequestMessage) pair[1];
        boolean remoteCame = (remote.label != null && remote.label.length() > 0) || (remote.items != null && remote.items.length > 0);
        if (remoteCame) {
            boolean changed = !remote.label.equals(cached.label);
            return new a24(remote, changed);
        }
        return new a24(cached, false);
    }
}

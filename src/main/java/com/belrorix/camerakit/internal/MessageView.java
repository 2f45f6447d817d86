package com.belrorix.camerakit.internal;

/**
 * A view that shows lens hint messages: accept takes a {@link MessageViewModel} (text, a localized
 * key, or hidden).
 */
public interface MessageView {
    void accept(Object viewModel);
}

package com.belrorix.camerakit.internal;

/**
 * The stream of what a media request lets the lens pick from, made by selection; a value that
 * starts no request gives an empty stream.
 */
public final class SwitchMapFunction implements ValueMapper {
    public final ValueMapper selection;

    public SwitchMapFunction(ValueMapper selection) {
        Preconditions.checkNotNullParameter(selection, "selection");
        this.selection = selection;
    }

    @Override
    public Object apply(Object request) {
        if (request instanceof MediaAction) {
            return selection.apply(request);
        }
        return AbstractStream.empty();
    }
}

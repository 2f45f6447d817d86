package unnamed;

import androidx.core.util.Consumer;

/** Completes a resolver with the value it is given; kind 2 takes a surface request's result. */
public final class CompleterCallback implements Consumer {
    public final FutureResolver resolver;
    public final int kind;

    public CompleterCallback(FutureResolver resolver, int kind) {
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        resolver.set(value);
    }
}

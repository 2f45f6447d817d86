package unnamed;

import java.util.Objects;

/** One output of a capture session, over the implementation the API level allows. */
public final class OutputConfigWrapper {
    public final OutputConfigImpl impl;

    public OutputConfigWrapper(OutputConfigImpl impl) {
        this.impl = impl;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof OutputConfigWrapper && Objects.equals(this.impl.unwrap(), ((OutputConfigWrapper) obj).impl.unwrap());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.impl.unwrap());
    }
}

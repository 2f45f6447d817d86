package unnamed;

/** The kind of a serial type descriptor (kotlinx's SerialKind): primitive, class, list, ... */
public abstract class SerialKind extends DescriptorKind {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}

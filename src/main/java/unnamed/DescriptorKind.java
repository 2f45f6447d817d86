package unnamed;

/** The kind of a serial type descriptor. */
public abstract class DescriptorKind {
}

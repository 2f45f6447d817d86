package unnamed;

/**
 * Reads the elements of one opened structure (kotlinx's CompositeDecoder): the next element's
 * index (-1 once no element is left), element values, and the end of the structure.
 */
public interface ElementDecoder extends CompositeReader {
    int decodeElementIndex(TypeDescriptor descriptor);

    void endStructure(TypeDescriptor descriptor);

    boolean decodeBooleanElement(TypeDescriptor descriptor, int index);
}

/*
 * Declares element creation from a key and id, exposing a default factory.
 */
package unnamed;

public interface ElementFactory {
    public static final DefaultElementFactory Companion = new DefaultElementFactory();
    
    Element createElement(Key key, int id);
}

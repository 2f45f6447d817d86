/*
 * Callback interface with one method that receives an Update object.
 */
package unnamed;

public interface Callback {
    void accept(Update update);
}

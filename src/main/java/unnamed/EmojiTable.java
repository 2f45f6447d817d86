/*
 * Empty subclass of TableBase; all of its behaviour is inherited.
 */
package unnamed;

public final class EmojiTable extends TableBase {
}

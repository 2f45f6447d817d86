/*
 * Two visual kinds of button: default and destructive.
 */
package unnamed;

public enum ButtonVariant {
    Default,
    Destructive
}

/*
 * Wraps one int mode with value equality and a display name: 0 None, 1 All, 2 Weight, 3 Style.
 */
package unnamed;

public final class FontStyleFlags {

    public final int mode;


    public FontStyleFlags(int i) {
        this.mode = i;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FontStyleFlags && this.mode == ((FontStyleFlags) obj).mode) {
            return true;
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }


    @Override
    public final String toString() {
        int i = this.mode;
        if (i == 0) {
            return "None";
        }
        if (i == 1) {
            return "All";
        }
        if (i == 2) {
            return "Weight";
        }
        // Any other value, negative or above 3, prints "Invalid"; equality still compares the raw
        // int.
        return i == 3 ? "Style" : "Invalid";
    }
}

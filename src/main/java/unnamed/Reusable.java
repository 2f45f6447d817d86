package unnamed;

/** An object that is put back into use, in a mode. */
public interface Reusable {
    void setMode(int mode);
}

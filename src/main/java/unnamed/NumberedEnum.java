package unnamed;

/** An enum that carries its wire number. */
public interface NumberedEnum {
    int getNumber();
}

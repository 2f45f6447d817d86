package unnamed;

// EdgeInsetsValues представляет значения отступов (insets) элементов.
public interface EdgeInsetsValues {
    /**
     * Implementations supply four independent sides, each as a float.
     */
    public abstract float getBottom()
    ;

    public abstract float getEnd()
    ;

    public abstract float getStart()
    ;

    public abstract float getTop()
    ;
}

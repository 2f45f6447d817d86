package unnamed;

public abstract class DefaultConfigHolder {
    public static final ComposableLambdaHolder composableLambda;

    static {
        ri content = ri.H;
        composableLambda = new ComposableLambdaHolder(-711844679, content, false);
    }
}

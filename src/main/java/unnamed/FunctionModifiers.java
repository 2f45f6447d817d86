package unnamed;

/**
 * One boolean query for each modifier a callable function can carry.
 */
public interface FunctionModifiers extends ReflectCallable, CallableFunction {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}

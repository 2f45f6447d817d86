/*
 * Kotlin callable that also reports which modifiers its function declaration carries.
 */
package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface FunctionModifiers extends KCallable, Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}

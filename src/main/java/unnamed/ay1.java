package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments (kotlin's Function4) under the name the compiled code calls it by:
 * a(...). As a Function4 it is also what a lazy list or grid item's content is.
 */
public interface ay1 extends Function4 {
    Object a(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return a(first, second, third, fourth);
    }
}

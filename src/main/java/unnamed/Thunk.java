package unnamed;

import kotlin.jvm.functions.Function0;

// Interface Java для вызова метода — интерфейс, который
// не принимает параметров и возвращает результат.
// Такой интерфейс считается безаргументной функцией.

public interface Thunk extends Function0 {
    /**
     * Takes no arguments and returns Object, which callers cast.
     */
    Object invoke();
}

package unnamed;

// Interface Java для вызова метода — интерфейс, который
// не принимает параметров и возвращает результат.
// Такой интерфейс считается безаргументной функцией.

public interface Thunk extends Function {
    /**
     * Takes no arguments and returns Object, which callers cast.
     */
    Object invoke();
}

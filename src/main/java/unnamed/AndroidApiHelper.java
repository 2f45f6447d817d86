package unnamed;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class AndroidApiHelper {

    /**
     * Пустой метод, ничего не делает
     */
    public static void doNothing() {
        return;
    }

    /**
     * Приводит объект к типу InputReader
     *
     * @param value приводимый объект
     * @return объект как InputReader
     */
    public static MediaParser.InputReader toInputReader(Object value) {
        // A value of another type throws ClassCastException; null passes through unchanged.
        return (MediaParser.InputReader) value;
    }

    /**
     * Читает данные из входных данных
     *
     * @param inputReader объект с информацией о входных данных (откуда читать)
     * @param buffer      буфер куда сохранять
     * @param offset      отступ
     * @param length      количество байт для чтения
     * @return результат чтения из InputReader
     */
    public static int readFromInput(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws java.io.IOException {
        // offset plus length must fit inside buffer. MediaParser exists only from Android API 30,
        // so callers must run on that level or newer.
        return inputReader.read(buffer, offset, length);
    }

    /**
     * WindowInsetsAnimation and its Bounds also need API 30 or newer.
     */
    public static WindowInsetsAnimation createAnimation(
            int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

}

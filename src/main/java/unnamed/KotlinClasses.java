package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class object of a Java class (T::class).
 */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}

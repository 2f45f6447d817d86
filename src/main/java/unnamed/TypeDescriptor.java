/*
 * Describes a type by name, kind, nullability and inline flag, and describes each element by
 * index, including lookup of an index by name.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    List getAnnotations();

    int getArity();

    List getArgumentsAt(int i);

    TypeDescriptor getElementAt(int i);

    SerialKind getKind();

    String getName();

    String getNameAt(int i);

    int indexOfName(String str);

    boolean isInline();

    boolean isNullable();

    boolean isOptionalAt(int i);
}

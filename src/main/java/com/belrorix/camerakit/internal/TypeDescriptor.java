/*
 * Labels a type with a name, an optional description and an id. create draws ids from one counter
 * shared by all its calls, giving 1, 2, 3 in call order even across threads. The public
 * constructor accepts any id it is given.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.Logger2;

public final class TypeDescriptor {
  public final String typeName;
  public final String description;
  public final long id;

  public static final AtomicLong nextId = new AtomicLong();

  /**
   * Creates a TypeDescriptor object with unique identity.
   */
  public static TypeDescriptor create(Class<?> clazz, String description) {
    String typeName = clazz.getSimpleName();
    // getSimpleName is empty for anonymous classes, so the binary name is used with the package
    // prefix and its dot cut off. Example: com.x.Foo$1 in package com.x gives Foo$1.
    if (typeName.isEmpty()) {
      // Use clipping to exclude package name
      typeName =
          clazz
              .getName()
              .substring(clazz.getPackage().getName().length() + 1);
    }
    return new TypeDescriptor(
        typeName,
        description,
        nextId.incrementAndGet());
  }

  public TypeDescriptor(String typeName, String description, long id) {
    com.google.common.base.Preconditions.checkNotNull(typeName, "typeName");

    if (typeName.isEmpty()) {
      Logger2.fail("empty type");
      // If Logger2.fail returns, throw null raises NullPointerException, so an empty name never
      // yields an object.
      throw null;
    }
    this.typeName = typeName;
    this.description = description;
    this.id = id;
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder();
    // Example: name Foo, id 3 and description bar give Foo<3>: (bar). Without a description the
    // result is Foo<3>.
    b.append(typeName).append('<').append(id).append('>');
    if (description != null) {
      b.append(": (").append(description).append(')');
    }
    return b.toString();
  }
}

package com.belrorix.camerakit.internal;

import com.google.gson.annotations.SerializedName;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Gives an adapter for each enum type: a constant is written as its name, or the name its
 * SerializedName gives (whose alternates also read).
 */
public final class EnumAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        return new EnumTypeAdapter(rawType);
    }

    static final class EnumTypeAdapter extends TypeAdapter {
        private final Map<String, Object> nameToConstant = new HashMap<>();
        private final Map<Object, String> constantToName = new HashMap<>();

        EnumTypeAdapter(Class enumClass) {
            for (Object constant : enumClass.getEnumConstants()) {
                String name = ((Enum) constant).name();
                try {
                    Field field = enumClass.getField(name);
                    SerializedName annotation = field.getAnnotation(SerializedName.class);
                    if (annotation != null) {
                        name = annotation.value();
                        for (String alternate : annotation.alternate()) {
                            nameToConstant.put(alternate, constant);
                        }
                    }
                } catch (NoSuchFieldException e) {
                    throw new AssertionError(e);
                }
                nameToConstant.put(name, constant);
                constantToName.put(constant, name);
            }
        }

        @Override
        public Object read(JsonReader2 in) {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return nameToConstant.get(in.nextString());
        }

        @Override
        public void write(JsonWriter out, Object value) {
            out.value(value == null ? null : constantToName.get(value));
        }
    }
}

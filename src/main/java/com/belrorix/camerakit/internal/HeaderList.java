package com.belrorix.camerakit.internal;

/** HTTP headers as alternating names and values, in the order given; names match ignoring case. */
public final class HeaderList {
    public final String[] namesAndValues;

    public HeaderList(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    /** The last value of the name, or null. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    /** The same headers as OkHttp's. */
    public okhttp3.Headers toHeaders() {
        return okhttp3.Headers.of(namesAndValues);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            builder.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return builder.toString();
    }
}

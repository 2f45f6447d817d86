/*
 * Reads a JSON string into a new StringBuilder and writes a StringBuilder as its string. A JSON
 * null maps to null both ways, and on read the null token is consumed.
 */
package com.belrorix.camerakit.internal;

public final class StringBuilderTypeAdapter extends TypeAdapter {
	@Override
	public final Object read(JsonReader2 jsonReader2) {
		if (jsonReader2.peek() != JsonToken.NULL) {
			return new StringBuilder(jsonReader2.nextString());
		}
		jsonReader2.nextNull();
		return null;
	}

	@Override
	public final void write(JsonWriter jsonWriter, Object obj) {
		StringBuilder sb = (StringBuilder) obj;
		jsonWriter.value(sb == null ? null : sb.toString());
	}
}

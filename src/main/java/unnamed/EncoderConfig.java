/*
 * Builds one shared EncoderSettings at class load from four options: mode 2, level 0, a format
 * entry pairing the default text style and format provider, and the default encoding choice.
 */
package unnamed;

public final class EncoderConfig {
    public static final EncoderSettings settings;

    static {
        TextStyleDefaults textStyleDefaults = TextStyleDefaults.DEFAULT;
        FormatProvider formatProvider = FormatProvider.DEFAULT;
        FormatEntry formatEntry = new FormatEntry(textStyleDefaults, formatProvider);
        EntryBuilder entryBuilder = new EntryBuilder(5);
        ConfigOption modeOption = OutputKeys.MODE_OPTION;
        Integer mode = 2;
        ConfigMap options = entryBuilder.options;
        options.put(modeOption, mode);
        options.put(EncoderKeys.LEVEL_OPTION, 0);
        options.put(EncoderKeys.FORMAT_OPTION, formatEntry);
        options.put(KeyHolder.ENCODING_OPTION, EncodingChoice.DEFAULT);
        settings = new EncoderSettings(MapUtil.copyOf(options));
    }
}

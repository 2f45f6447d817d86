/*
 * Builds a ConfigProto message; each mutator calls copyOnWrite before changing the entries map or
 * the config field of the wrapped instance.
 */
package unnamed;

public final class ConfigBuilder extends ProtoBuilder implements ProtoOrBuilder {
    public ConfigBuilder(com.google.protobuf.g defaultInstance) {
        super(defaultInstance);
    }

    public final void putEntry(String str, ConfigValue value) {
        // getClass serves as a null check, so a null key or value throws before anything is copied
        // or written.
        str.getClass();
        value.getClass();
        copyOnWrite();
        ConfigProto.getMutableEntries((ConfigProto) this.instance).put(str, value);
    }

    public final void setConfig(ConfigData configData) {
        copyOnWrite();
        ConfigProto.setConfig((ConfigProto) this.instance, configData);
    }
}

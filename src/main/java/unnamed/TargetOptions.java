/*
 * Declares two config keys under the "camerax.core.target" prefix: a String name and a Class.
 */
package unnamed;

public interface TargetOptions extends ReadableConfig {
   ConfigOption TARGET_NAME_OPTION = new ConfigOption("camerax.core.target.name", String.class, null);
   ConfigOption TARGET_CLASS_OPTION = new ConfigOption("camerax.core.target.class", Class.class, null);
}

/*
 * Gives callers one PrimaryConfig and one SecondaryConfig.
 */
package unnamed;

public interface ConfigHolder2 {
   PrimaryConfig getPrimaryConfig();

   SecondaryConfig getSecondaryConfig();
}

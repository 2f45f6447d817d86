/*
 * Factory registered under the name round_robin that builds RoundRobinBalancer instances.
 */
package unnamed;

import java.util.Map;

/**
 * Provider for the "round_robin" balancing policy.
 */
public final class RoundRobinProvider extends LoadBalancerFactory {
  public static final int INDEX = 0;

  @Override
  public String getName() {
    return "round_robin";
  }

  @Override
  public Balancer newLoadBalancer(NavigationIcons helper) {
    return new RoundRobinBalancer(helper);
  }

  @Override
  public ParsedConfig parseLoadBalancingPolicyConfig(Map rawLoadBalancingPolicyConfig) {
    // The raw config map is ignored; every call returns a ParsedConfig built from the fixed text.
    return new ParsedConfig("no service config");
  }
}

/*
 * Factory contract that builds a Client from its info, options, context and screen renderers.
 */
package unnamed;

public interface ClientFactory extends BaseFactory {
    Client create(final ClientInfo p0, final ClientOptions p1, final ClientContext p2, final ScreenRenderer[] p3);
}

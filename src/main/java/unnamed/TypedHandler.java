/*
 * A handler interface that adds one method, handle, which takes a HandlerMessage.
 */
package unnamed;

public interface TypedHandler extends BaseHandler {
   void handle(HandlerMessage message);
}

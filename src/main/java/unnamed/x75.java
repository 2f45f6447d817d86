package unnamed;

/**
 * The state SuspendTaskLambda kind 0 hands its first pointer gesture (dr0), short name x75. Nothing
 * creates kind 0, so none is ever made.
 */
public interface x75 {
}

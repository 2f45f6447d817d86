package unnamed;

/**
 * The state SuspendTaskLambda kind 0 hands its second pointer gesture (s, kind 14), short name b95.
 * Nothing creates kind 0, so none is ever made.
 */
public interface b95 {
}

package unnamed;

/** A value that an animation moves: a vector of floats. */
public abstract class AnimationValue {
}

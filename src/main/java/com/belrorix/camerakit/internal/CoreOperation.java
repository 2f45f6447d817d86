package com.belrorix.camerakit.internal;

/**
 * The work a {@link CoreManagerOperation} runs with its input on the lens thread; whether it
 * succeeded goes to the operation's result callback and its ready state.
 */
public interface CoreOperation {
    Boolean execute(Object input);
}

/*
 * Action whose run does nothing and whose toString reports EmptyAction.
 */
package com.belrorix.camerakit.internal;

public final class NoOpAction implements RunnableAction
{
    @Override
    public final void run() {
        // nothing
    }
    
    @Override
    public final String toString() {
        return "EmptyAction";
    }
}

package unnamed;

import com.belrorix.camerakit.internal.SchedulersModule;

import kotlin.jvm.functions.Function0;

/** Makes a shared object on first use, selected by kind: kind 23 is the main thread's handler. */
public final class u92 implements Function0<Object> {
    public final int kind;

    public u92(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 23 ? SchedulersModule.createMainHandler() : null;
    }
}

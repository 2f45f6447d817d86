package com.belrorix.camerakit.internal;

/**
 * The builder of a lite message. The generated static setters write into instance after
 * copyOnWrite; build freezes it, and a later copyOnWrite works on a fresh copy.
 */
public class BaseLensComponent {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;
    public boolean isBuilt;

    public BaseLensComponent(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (isBuilt) {
            GeneratedMessageLite copy = defaultInstance.newMutableInstance();
            MessageSchema.of(copy).mergeFrom(copy, instance);
            instance = copy;
            isBuilt = false;
        }
    }

    public final GeneratedMessageLite build() {
        if (!isBuilt) {
            MessageSchema.of(instance).makeImmutable(instance);
            isBuilt = true;
        }
        return instance;
    }
}

/*
 * Adapts one gw1 target to a ValueConsumer. The type, fixed at construction, decides whether
 * accept treats its value as a Configuration, an Integer level, a ModeChangeInfo or a
 * ModeChangeEvent; type values above 2 all take the ModeChangeEvent path. Each kind goes to a
 * different target method with false as the flag, and only while target.J() returns true.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationConsumer implements ValueConsumer {
    public final int type;
    public final gw1 target;

    public ConfigurationConsumer(gw1 manager, int type) {
        this.type = type;
        this.target = manager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (this.target.J()) {
                    this.target.h(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer level = (Integer) obj;
                // Only a level of exactly 80 is forwarded; any other level is dropped. Because &&
                // short-circuits, a null Integer throws on unboxing only when J() is true.
                if (this.target.J() && level.intValue() == 80) {
                    this.target.l(false);
                    return;
                }
                return;
            case 2:
                ModeChangeInfo info = (ModeChangeInfo) obj;
                if (this.target.J()) {
                    this.target.m(info.value, false);
                    return;
                }
                return;
            default:
                ModeChangeEvent event = (ModeChangeEvent) obj;
                if (this.target.J()) {
                    this.target.r(event.value, false);
                    return;
                }
                return;
        }
    }
}

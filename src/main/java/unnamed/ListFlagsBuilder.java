/*
 * Builder for ListFlags messages. Its two mutators each call copyOnWrite before handing
 * this.instance to a static ListFlags helper, and any new setter should keep that order.
 */
package unnamed;

import java.util.List;

public final class ListFlagsBuilder extends MessageBuilder implements MessageOrBuilder {
    public final void addAllValues(List list) {
        copyOnWrite();
        ListFlags.addAllValuesTo((ListFlags) this.instance, list);
    }

    public final void setFlag(boolean flag) {
        copyOnWrite();
        ListFlags.setFlagOn((ListFlags) this.instance, flag);
    }

    public ListFlagsBuilder(com.google.protobuf.g defaultInstance) {
        super(defaultInstance);
    }
}

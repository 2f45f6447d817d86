/*
 * Builds a protobuf-lite message by keeping a working message beside an immutable default
 * instance. The constructor starts from a fresh copy made by the default instance's i().
 * buildPartial freezes the working message through its schema and returns it, and build also
 * rejects a message that fails the initialization check. Because a frozen message is handed out,
 * ensureMutable must run before further edits; it swaps in a new copy merged from the frozen one.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.UninitializedMessageException;

public abstract class MessageBuilder implements Cloneable {
    public final androidx.datastore.preferences.protobuf.e defaultInstance;
    public androidx.datastore.preferences.protobuf.e message;

    public MessageBuilder(androidx.datastore.preferences.protobuf.e defaultInstance) {
        this.defaultInstance = defaultInstance;
        // g() reports whether a message is still mutable
        if (defaultInstance.g()) {
            ErrorUtils.fail("Default instance must be immutable.");
            throw null;
        }
        this.message = defaultInstance.i();
    }

    public final androidx.datastore.preferences.protobuf.e build() {
        androidx.datastore.preferences.protobuf.e result = buildPartial();
        if (!androidx.datastore.preferences.protobuf.e.f(result, true)) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    public final androidx.datastore.preferences.protobuf.e buildPartial() {
        if (!this.message.g()) {
            return this.message;
        }
        androidx.datastore.preferences.protobuf.e protoMessage = this.message;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        // Freezing happens in place, so the returned message and this.message are the same object
        // afterwards.
        schemaRegistry.schemaFor(protoMessage.getClass()).makeImmutable(protoMessage);
        protoMessage.h();
        return this.message;
    }

    public final void ensureMutable() {
        if (!this.message.g()) {
            androidx.datastore.preferences.protobuf.e mutableCopy = this.defaultInstance.i();
            androidx.datastore.preferences.protobuf.e protoMessage = this.message;
            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
            schemaRegistry.schemaFor(mutableCopy.getClass()).mergeFrom(mutableCopy, protoMessage);
            this.message = mutableCopy;
        }
    }

    @Override
    public final Object clone() {
        // The clone is created by the default instance and shares the frozen message, so the next
        // edit on either builder must go through ensureMutable.
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.c(5);
        messageBuilder.message = buildPartial();
        return messageBuilder;
    }
}

/*
 * Shares one descriptor: string key type, message value type, default proto instance.
 */
package unnamed;

public abstract class DefaultMessageDescriptor {
    public static final MessageDescriptor DESCRIPTOR =
            new MessageDescriptor(
                    FieldTypes.STRING, FieldTypes.MESSAGE, ProtoMessage.defaultInstance());
}

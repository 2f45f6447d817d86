/*
 * Builds one shared schema descriptor at class load from the string scalar type, the message type
 * and the default value message.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final SchemaDescriptor schema;

    static {
        ScalarType scalarType = FieldTypes.STRING;
        MessageType messageType = FieldTypes.MESSAGE;
        ValueMessage valueMessage = ValueMessage.defaultInstance();
        schema = new SchemaDescriptor(scalarType, messageType, valueMessage);
    }
}

package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ProtoMessageTest {
    @Test
    public void unknownFieldsAreKeptAndWrittenAfterTheKnownOnes() {
        // field 3 (varint 5) is unknown to StringFieldMessage, field 1 is its value
        byte[] input = {0x18, 0x05, 0x0A, 2, 'h', 'i'};
        StringFieldMessage message = new StringFieldMessage();
        message.mergeFrom(CodedInput.newInstance(input));
        assertEquals("hi", message.text);

        byte[] output = new byte[message.getSerializedSize()];
        message.writeTo(CodedOutput.newInstance(output));
        assertArrayEquals(new byte[] {0x0A, 2, 'h', 'i', 0x18, 0x05}, output);
    }

    @Test
    public void aStringRunningPastTheInputIsRefused() {
        byte[] input = {0x0A, 5, 'h', 'i'};
        assertThrows(InvalidProtoException.class, () -> new StringFieldMessage().mergeFrom(CodedInput.newInstance(input)));
    }
}

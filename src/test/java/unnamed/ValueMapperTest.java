package unnamed;

import com.fennoro.datingapp.data.LiveStreamChatMessage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The live chat list's item keys (ValueMapper kind 29, as CallFlowLambda makes it). */
public class ValueMapperTest {

    @Test
    public void chatKeyIsTheIdOrTimestampAndSenderWhenTheIdIsEmpty() {
        ValueMapper key = new ValueMapper(29);
        assertEquals("m1", key.invoke(new LiveStreamChatMessage("m1", "u1", "Ann", "hi", 5L, "text", false,
                "", "", null, null, null, 1, "", "", 0)));
        assertEquals("123_u1", key.invoke(new LiveStreamChatMessage("", "u1", "Ann", "hi", 123L, "text", false,
                "", "", null, null, null, 1, "", "", 0)));
    }
}

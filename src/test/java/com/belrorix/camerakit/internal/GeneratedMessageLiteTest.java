/*
 * Checks the message runtime under StorageStats, EventBatch, EventRecord and LensList: built
 * messages are written to wire bytes and parsed back, undeclared fields and groups pass through
 * unchanged, and truncated input is refused. Messages change only through a builder: each change
 * first calls copyOnWrite, then a static setter or adder edits builder.instance, and build hands
 * back the message. The last test checks that an instance creator registered for a raw class
 * serves both the raw type and a parameterized type of that class.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.gson.InstanceCreator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class GeneratedMessageLiteTest {
    /** tag "disk" (field 1), totalBytes 300 (field 2); availableBytes 0 is not written. */
    private static final byte[] DISK = {0x0A, 4, 'd', 'i', 's', 'k', 0x10, (byte) 0xAC, 0x02};

    /**
     * Calls copyOnWrite before each setter so the change lands on the builder's own instance.
     * build("disk", 300) yields exactly the DISK bytes.
     */
    private static StorageStats build(String tag, long totalBytes) {
        StorageStatsComponent builder = StorageStats.newBuilder();
        builder.copyOnWrite();
        StorageStats.setTag((StorageStats) builder.instance, tag);
        builder.copyOnWrite();
        StorageStats.setTotalBytes((StorageStats) builder.instance, totalBytes);
        return (StorageStats) builder.build();
    }

    @Test
    public void builtMessageWritesItsWireBytesAndParsesBack() {
        assertArrayEquals(DISK, build("disk", 300).toByteArray());

        // The default instance only tells the parser which message type to make. availableBytes
        // reads back 0 because it was never on the wire.
        StorageStats parsed = (StorageStats) GeneratedMessageLite.parseFrom(StorageStats.getDefaultInstance(), DISK);
        assertEquals("disk", parsed.getTag());
        assertEquals(300, parsed.getTotalBytes());
        assertEquals(0, parsed.getAvailableBytes());
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenBack() {
        // These are the DISK bytes followed by fields that StorageStats does not declare. The
        // round trip must write them back byte for byte.
        byte[] withUnknown = {0x0A, 4, 'd', 'i', 's', 'k', 0x10, (byte) 0xAC, 0x02, 0x48, 0x05, 0x55, 1, 2, 3, 4};
        GeneratedMessageLite parsed = GeneratedMessageLite.parseFrom(StorageStats.getDefaultInstance(), withUnknown);
        assertArrayEquals(withUnknown, parsed.toByteArray());
    }

    @Test
    public void truncatedBytesAreRefused() {
        // The length byte announces 9 bytes of tag, but only 4 follow. Parsing must throw
        // ProtoParseException rather than return a partial message.
        byte[] truncated = {0x0A, 9, 'd', 'i', 's', 'k'};
        assertThrows(ProtoParseException.class,
                () -> GeneratedMessageLite.parseFrom(StorageStats.getDefaultInstance(), truncated));
    }

    @Test
    public void changingABuilderAfterBuildLeavesTheBuiltMessage() {
        StorageStatsComponent builder = StorageStats.newBuilder();
        builder.copyOnWrite();
        StorageStats.setTag((StorageStats) builder.instance, "disk");
        StorageStats first = (StorageStats) builder.build();
        // The check below expects first to keep "disk", so this copyOnWrite must leave the already
        // built message untouched before "cache" is set.
        builder.copyOnWrite();
        StorageStats.setTag((StorageStats) builder.instance, "cache");
        assertEquals("disk", first.getTag());
        assertEquals("cache", ((StorageStats) builder.build()).getTag());
    }

    @Test
    public void repeatedMessagesAreAddedBuiltAndReadBackByTheirElementClass() {
        byte[] first = {0x0A, 1, 'a'};
        byte[] second = {0x08, 7};
        ArrayList events = new ArrayList(Arrays.asList(
                GeneratedMessageLite.parseFrom(EventRecord.getDefaultInstance(), first),
                GeneratedMessageLite.parseFrom(EventRecord.getDefaultInstance(), second)));
        DefaultParserFactory builder = EventBatch.newBuilder();
        builder.copyOnWrite();
        EventBatch.addEvents((EventBatch) builder.instance, events);
        EventBatch batch = (EventBatch) builder.build();

        byte[] bytes = batch.toByteArray();
        // Each event's own bytes sit under field 1 behind their length, 3 for the first event and
        // 2 for the second. Parsing this array must give a batch equal to the built one.
        assertArrayEquals(new byte[] {0x0A, 3, 0x0A, 1, 'a', 0x0A, 2, 0x08, 7}, bytes);
        assertEquals(batch, GeneratedMessageLite.parseFrom(EventBatch.getDefaultInstance(), bytes));
    }

    @Test
    public void aNullEventIsRefusedAndTheEventsAddedBeforeStayAsTheyWere() {
        GeneratedMessageLite event = GeneratedMessageLite.parseFrom(EventRecord.getDefaultInstance(), new byte[] {0x0A, 1, 'a'});
        DefaultParserFactory builder = EventBatch.newBuilder();
        builder.copyOnWrite();
        EventBatch.addEvents((EventBatch) builder.instance, new ArrayList(Arrays.asList(event)));
        // The call fails on the null at index 1. The check below expects the batch to hold only
        // the event added earlier, so nothing from the refused list is kept, not even its non-null
        // first element.
        NullPointerException refused = assertThrows(NullPointerException.class,
                () -> EventBatch.addEvents((EventBatch) builder.instance, new ArrayList(Arrays.asList(event, null))));
        assertEquals("Element at index 1 is null.", refused.getMessage());
        assertArrayEquals(new byte[] {0x0A, 3, 0x0A, 1, 'a'}, ((EventBatch) builder.build()).toByteArray());
    }

    @Test
    public void aLensListIsParsedIntoItsLenses() {
        // lenses (field 1) of two lens messages, each with an id (field 1) and a name (field 2)
        byte[] bytes = {0x0A, 7, 0x0A, 2, 'l', '1', 0x12, 1, 'A', 0x0A, 4, 0x0A, 2, 'l', '2'};
        ProtoList lenses = LensList.parseFrom(bytes).getLensesList();
        assertEquals(2, lenses.size());
        assertEquals("l1", ((LensMessage2) lenses.get(0)).getId());
        assertEquals("A", ((LensMessage2) lenses.get(0)).getName());
        assertEquals("l2", ((LensMessage2) lenses.get(1)).getId());
        assertThrows(UnsupportedOperationException.class, () -> lenses.add(lenses.get(0)));
    }

    @Test
    public void anUnknownGroupIsWrittenBackWithItsGroupTags() {
        // field 9 starts a group (0x4B) holding field 1 = 5, which field 9's end tag (0x4C) closes
        byte[] withGroup = {0x0A, 4, 'd', 'i', 's', 'k', 0x4B, 0x08, 0x05, 0x4C};
        GeneratedMessageLite parsed = GeneratedMessageLite.parseFrom(StorageStats.getDefaultInstance(), withGroup);
        assertArrayEquals(withGroup, parsed.toByteArray());
    }

    @Test
    public void aRegisteredInstanceCreatorMakesTheInstancesOfItsTypeAndRawClass() {
        ArrayList<String> made = new ArrayList<>();
        // The creator is keyed by the raw ArrayList class and always returns the same list, so
        // assertSame shows which path made each instance. The anonymous TypeToken subclass carries
        // the parameterized type ArrayList<String>.
        InstanceConstructorFactory factory = new InstanceConstructorFactory(
                Collections.singletonMap(ArrayList.class, (InstanceCreator<ArrayList<String>>) type -> made));
        assertSame(made, factory.createConstructor(new TypeToken(ArrayList.class)).supply());
        assertSame(made, factory.createConstructor(new TypeToken<ArrayList<String>>() {}).supply());
    }
}

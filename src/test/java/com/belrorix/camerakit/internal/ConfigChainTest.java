/*
 * Checks, through its assertions, the order rules of the chain: a key is answered by the first
 * repository that holds it, and a key no repository holds yields its ParamValue default. A store
 * built with a value of another type than its key declares fails at construction. A fetch keeps
 * following only the first holder, through its later values and its completion.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The configuration chain the camera kit reads its settings through: a ParameterStore holds typed
 * values, KeyValueReader reads them as their declared type, and a CompositeConfigRepository asks
 * its repositories in order.
 */
public class ConfigChainTest {
    private static final ConfigParam CONTENT_RATIO =
            new ConfigParam("CAMERA_KIT_LENS_CACHE_CONTENT_RATIO", new ParamValue(Float.TYPE, 0.25f));
    private static final ConfigParam MAX_LENSES = new ConfigParam("MAX_LENSES", new ParamValue(Integer.TYPE, 1));
    private static final ConfigParam ENDPOINT = new ConfigParam("ENDPOINT", new ParamValue(String.class, "none"));

    @Test
    public void theFirstRepositoryHoldingAKeyAnswersAndTheDefaultStandsWhenNoneDoes() {
        ParameterStore remote = new ParameterStore(Map.of(CONTENT_RATIO, 0.5f));
        ParameterStore local = new ParameterStore(Map.of(CONTENT_RATIO, 0.9f, MAX_LENSES, 3));

        ValueReader reader = new CompositeConfigRepository(remote, local).read();

        // remote is given before local, so its 0.5f wins over 0.9f; MAX_LENSES is held only by
        // local, giving 3, and ENDPOINT by neither, giving "none".
        assertEquals(0.5f, reader.getFloat(CONTENT_RATIO), 0f);
        assertEquals(3, reader.getInt(MAX_LENSES));
        assertEquals("none", reader.getString(ENDPOINT));
    }

    @Test
    public void aStoreRejectsAValueOfAnotherTypeThanItsKeyDeclares() {
        // The two mismatches are expected to throw different exception types.
        assertThrows(IllegalArgumentException.class, () -> new ParameterStore(Map.of(MAX_LENSES, "three")));
        assertThrows(IllegalStateException.class, () -> new ParameterStore(Map.of(ENDPOINT, (short) 2)));
    }

    @Test
    public void aFetchStreamsTheFirstHoldingRepositorysValueAndItsChangesElseTheDefault() {
        ParameterStore remote = new ParameterStore(Map.of(CONTENT_RATIO, 0.5f));
        ParameterStore local = new ParameterStore(Map.of(CONTENT_RATIO, 0.9f, ENDPOINT, "lenses.example"));
        // The empty store completes without a value, so the fetch moves on to remote; FlagKeys
        // makes a key held nowhere give its declared default.
        LensFetcher fetcher = new CompositeConfigRepository(new ParameterStore(Map.of()), remote, local)
                .createFetcher(FlagKeys.INSTANCE);
        List<Object> ratios = new ArrayList<>();
        List<Object> counts = new ArrayList<>();

        fetcher.fetchLensGroups(CONTENT_RATIO).subscribe(ratios::add);
        fetcher.fetchLensMetadata(MAX_LENSES).subscribe(counts::add);
        remote.getOrCreate(CONTENT_RATIO).a(0.75f);
        local.getOrCreate(CONTENT_RATIO).a(0.1f);

        // Remote's later 0.75f arrives, but local's 0.1f does not, because local is skipped once
        // remote gave a value.
        assertEquals(List.of(0.5f, 0.75f), ratios);
        assertEquals(List.of(1), counts);
    }

    @Test
    public void aFetchTakesNoLaterRepositorysValuesWhenTheFirstHoldersValuesEnd() {
        ParameterStore remote = new ParameterStore(Map.of(CONTENT_RATIO, 0.5f));
        List<Object> ratios = new ArrayList<>();

        new CompositeConfigRepository(remote, new ParameterStore(Map.of(CONTENT_RATIO, 0.9f)))
                .createFetcher(FlagKeys.INSTANCE).fetchLensGroups(CONTENT_RATIO).subscribe(ratios::add);
        remote.getOrCreate(CONTENT_RATIO).onComplete();

        // Local's 0.9f never follows, even after remote's holder completes.
        assertEquals(List.of(0.5f), ratios);
    }
}

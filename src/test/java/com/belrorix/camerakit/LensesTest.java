package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;

import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A repository answer handed to Lenses.whenHasFirst gives the callback the first lens of the
 * answer (the lens an app applies), and an answer without lenses gives it nothing.
 */
public class LensesTest {

    private static LensesComponent.Lens lens(String id) {
        return new LensesComponent.Lens() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getGroupId() {
                return "g1";
            }
        };
    }

    @Test
    public void whenHasFirstGivesTheFirstLensOfSomeAndNothingForNone() {
        LensesComponent.Lens first = lens("a");
        List<LensesComponent.Lens> applied = new ArrayList<>();

        Lenses.whenHasFirst(new LensesComponent.Repository.Result.Some(Arrays.asList(first, lens("b"))), applied::add);
        Lenses.whenHasFirst(LensesComponent.Repository.Result.None.INSTANCE, applied::add);

        assertEquals(Collections.singletonList(first), applied);
    }
}

package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera kit tells its own version, read from its dotted version name. */
@RunWith(RobolectricTestRunner.class)
public class VersionsTest {

    @Test
    public void versionIsReadFromTheDottedName() throws Exception {
        Version version = Versions.versionFrom(RuntimeEnvironment.getApplication());
        assertEquals(1, version.major);
        assertEquals(48, version.minor);
        assertEquals(0, version.patch);
        assertNull(version.qualifier);
    }
}

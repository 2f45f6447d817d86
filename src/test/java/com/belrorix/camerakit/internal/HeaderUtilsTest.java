package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The header rules the camera kit's web-socket handshake and remote requests are checked by
 * (HeaderUtils): names and values alternate and are trimmed; a bad char is refused, and the value
 * of a credential header stays out of the error.
 */
public class HeaderUtilsTest {
    @Test
    public void namesAndValuesAreTrimmedAndAnOddListIsRefused() {
        HeaderList headers = HeaderUtils.of(" Sec-WebSocket-Protocol ", " lens-v2\t", "Upgrade", "websocket");
        assertEquals("lens-v2", headers.get("Sec-WebSocket-Protocol"));
        assertEquals("websocket", headers.get("Upgrade"));

        assertThrows(IllegalArgumentException.class, () -> HeaderUtils.of("Upgrade", "websocket", "Connection"));
    }

    @Test
    public void aBadCharIsRefusedAndACredentialValueStaysOutOfTheError() {
        assertThrows(IllegalArgumentException.class, () -> HeaderUtils.of("Lens Id", "1"));

        String plain = assertThrows(IllegalArgumentException.class,
                () -> HeaderUtils.of("X-Lens", "a\nb")).getMessage();
        assertTrue(plain, plain.endsWith(": a\nb"));
        String secret = assertThrows(IllegalArgumentException.class,
                () -> HeaderUtils.of("Authorization", "Bearer tok\u0001en")).getMessage();
        assertFalse(secret, secret.contains("tok"));
    }
}

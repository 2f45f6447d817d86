package com.belrorix.camerakit.internal;

/**
 * The time and place in a player's timeline an analytics event refers to, as the event dispatchers
 * name it. The first commit names the type but calls no member of it.
 */
public interface y3 {
}

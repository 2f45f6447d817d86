package com.fennoro.datingapp

import androidx.activity.ComponentActivity
import unnamed.FirebaseService

/** The live room screen: a host's stream, a viewer watching it, or a call in progress. */
class LiveStreamActivity : ComponentActivity() {
    /** The store the room's tasks read and write. */
    @JvmField val firebaseService: FirebaseService = FirebaseService()
}

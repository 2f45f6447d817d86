// Stand-ins for the Firebase core classes (not served by any registry): the app object, the
// Kotlin `Firebase` entry point, the common exception and Firestore's Timestamp.
package com.google.firebase

import java.util.Date

class FirebaseApp private constructor() {
    companion object {
        private val app by lazy { FirebaseApp() }

        @JvmStatic
        fun getInstance(): FirebaseApp = app
    }
}

/** Entry point of the Kotlin extensions (`Firebase.auth`, `Firebase.firestore` ...). */
object Firebase

open class FirebaseException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)

class Timestamp(private val seconds: Long, private val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000L).toInt())

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        compareValuesBy(this, other, { it.seconds }, { it.nanoseconds })

    override fun equals(other: Any?): Boolean = other is Timestamp && other.seconds == seconds && other.nanoseconds == nanoseconds
    override fun hashCode(): Int = (seconds * 31 + nanoseconds).toInt()

    companion object {
        @JvmStatic
        fun now(): Timestamp = Timestamp(Date())
    }
}

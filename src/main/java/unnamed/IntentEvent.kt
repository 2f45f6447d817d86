package unnamed

/** An activity's result (result code and data intent) as the app's result handlers receive it. */
typealias IntentEvent = androidx.activity.result.ActivityResult

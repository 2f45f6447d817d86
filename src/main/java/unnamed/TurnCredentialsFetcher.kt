/*
 * Calls the getTurnCredentials callable function, waits on the returned Task and converts a map
 * result with FirebaseService.parseTurnCredentials. A failure in the call, the await or the
 * parsing is caught, logged as a warning and turned into an empty list. A non-map result also
 * yields an empty list. savedService carries the service across the suspension between step 0 and
 * step 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult
import com.fennoro.datingapp.data.zipperFirebaseFunctions

/**
 * Cloud Function "getTurnCredentials"를 호출해 결과 맵을 파싱하는 SuspendLambda.
 * 호출이 실패하거나 결과가 맵이 아니면 빈 리스트를 반환한다.
 */
class TurnCredentialsFetcher(val service: FirebaseService, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    var savedService: FirebaseService? = null
    var label: Int = 0
    /**
     * Holds the argument given to create; it is cleared before the call is made.
     */
    var data: Any? = null

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val fetcher = TurnCredentialsFetcher(service, continuation as Continuation<Any?>)
        fetcher.data = value
        return fetcher
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as TurnCredentialsFetcher).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(V: Result<Any?>): Any? {
        var currentService: FirebaseService? = service
        var result: Any? = V.value
        val state = label
        // Default result, replaced only on success, so every failure path returns an empty list.
        var list: Any? = emptyList<Any?>()
        var map: Map<*, *>? = null
        if (state != 0) {
            if (state != 1) {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentService = savedService
        } else {
            ResultKt.throwOnFailure(result)
        }
        // The try covers both the first run and the resumed run, so a failure rethrown on resume
        // is caught the same way as a failure while starting the call.
        val outcome: Any? = try {
            if (state != 0) {
                ResultKt.throwOnFailure(result)
            } else {
                val call: Task<HttpsCallableResult> =
                    zipperFirebaseFunctions().getHttpsCallable("getTurnCredentials").call()
                data = null
                // Stored before suspending because the resumed call reads currentService back from
                // savedService.
                savedService = currentService
                label = 1
                result = TaskAwaiter.await(call, this)
                if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result
                }
            }
            val responseData = (result as HttpsCallableResult).data
            if (responseData is Map<*, *>) {
                map = responseData
            }
            if (map == null) list else FirebaseService.parseTurnCredentials(currentService, map)
        } catch (throwable: Throwable) {
            createFailure(throwable)
        }
        // outcome is either the parsed value or a failure wrapper from createFailure; only the
        // success case replaces the empty default.
        val error = ResultHelper.exceptionOrNull(outcome)
        if (error == null) {
            list = outcome
        } else {
            Log.w("FirebaseService", "getTurnCredentials callable failed", error)
        }
        return list
    }
}

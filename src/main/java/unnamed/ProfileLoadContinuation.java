/*
 * Saves the state of the loadProfiles coroutine across suspensions. The fields keep its locals
 * between resumptions, and stateFlags together with result carry the resume signal and value back
 * into loadProfiles.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import com.fennoro.datingapp.data.UserProfile;

import java.util.Iterator;
import java.util.List;

public final class ProfileLoadContinuation
        extends ContinuationImpl {
    public ProfileRepository owner;
    public String query;
    public List candidates;
    public Iterator iterator;
    public UserProfile userProfile;
    public List ranked;
    public Object currentItem;
    public List matches;
    public List pending;
    public int index;
    public int stateFlags;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored and the sign bit of stateFlags is set before loadProfiles is
        // re-entered with this continuation and null arguments, so the call can tell a resumption
        // from a fresh start.
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return UtilsKt.loadProfiles(null, null, this);
    }

    public ProfileLoadContinuation(Continuation continuation) {
        super(continuation);
    }
}

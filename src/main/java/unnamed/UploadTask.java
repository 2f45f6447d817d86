package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that uploads a picked picture (UserActionHandler kind 18). Only UserActionHandler starts it, and nothing builds a
 * UserActionHandler (BadgeLabelLambda kind 1 is never built), so running it is unsupported.
 */
public final class UploadTask implements Function2 {
    public final DatingViewModel viewModel;
    public final Uri uri;
    public final Continuation completion;
    public final int kind;

    public UploadTask(DatingViewModel viewModel, Uri uri, Continuation completion, int kind) {
        this.viewModel = viewModel;
        this.uri = uri;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("UploadTask");
    }
}

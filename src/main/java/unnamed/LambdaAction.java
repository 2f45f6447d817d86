/*
 * One-argument function whose behavior is chosen by kind. Kind 0 sets a translation and animation
 * on a transaction's mutation state inside a snapshot scope. Kind 1 clamps an animation value and
 * feeds the change into a float holder. Any other kind advances a spring simulation for a frame
 * time and reports the position change. The fields mean different things for each kind, so the
 * constructor used decides which casts invoke will make.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LambdaAction extends Lambda implements Function1 {

    public final int kind;
    public final Object state;
    public final float threshold;
    public final Object callback;

    /**
     * General constructor; the kind passed in decides how state, threshold and callback are cast
     * later.
     */
    public LambdaAction(float x, Object y, Object z, int i) {
        super(1);
        this.kind = i;
        this.threshold = x;
        this.state = y;
        this.callback = z;
    }

    /**
     * Spring constructor; it always selects the simulation branch (kind 2).
     */
    public LambdaAction(SpringSimulation state, float threshold, Function1 callback) {
        super(1);
        this.kind = 2;
        this.state = state;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object param) {
        float seconds = 0.0F;
        switch (this.kind) {
            case 0:
                UpdateScope scope = (UpdateScope) param;
                scope.prepare();
                TransactionKey key = (TransactionKey) this.state;
                ColorFilterHolder filterHolder = (ColorFilterHolder) this.callback;
                Transaction transaction = scope.transaction;
                CallListener listener = transaction.listener;
                // The id returned here is handed back to ComposeHelper.endSnapshot in the finally
                // block, so the snapshot begun here is ended even when apply throws.
                long beginSnapshotId = listener.beginSnapshot();
                SnapshotScope snapshot = listener.getSnapshotScope();
                snapshot.beginScope();
                try {
                    MutationState mutationState = (MutationState) listener.state;
                    mutationState.setTranslation(this.threshold, 0.0F);
                    mutationState.animate(0L, 45.0F);
                    transaction.apply(key, filterHolder);
                } finally {
                    ComposeHelper.endSnapshot(listener, beginSnapshotId);
                }
                return Unit.INSTANCE;
            case 1:
                AnimationState state = (AnimationState) param;
                FloatHolder holder = (FloatHolder) this.state;
                // Clamp step: a positive threshold caps the value from above and a negative one
                // caps it from below. A zero threshold leaves seconds at 0 whatever the value is.
                // Example: threshold 10 and value 12 give 10.
                if (this.threshold > 0.0f) {
                    seconds = ((Number) state.value.getValue()).floatValue();
                    if (seconds > this.threshold) {
                        seconds = this.threshold;
                    }
                } else if (this.threshold < 0.0f) {
                    seconds = ((Number) state.value.getValue()).floatValue();
                    if (seconds < this.threshold) {
                        seconds = this.threshold;
                    }
                }
                // b is the step from the last stored value; with holder 4 and seconds 10 it is 6,
                // and adding it at the end leaves holder equal to seconds.
                float b = seconds - holder.value;
                // Listeners are notified when decay changes the step or when the value was
                // clamped; in the example, 10 differs from 12, so it fires.
                if (b != ((Decay) this.callback).decay(b) || seconds != ((Number) state.value.getValue()).floatValue()) {
                    state.notifyChanged();
                }
                holder.value += b;
                return Unit.INSTANCE;
            default:
                long j2 = ((Number) param).longValue();
                SpringSimulation simulation = (SpringSimulation) this.state;
                // Long.MIN_VALUE marks a simulation with no frame yet; seeding it with this frame
                // makes the first elapsed time zero.
                if (simulation.startTime == Long.MIN_VALUE) {
                    simulation.startTime = j2;
                }
                Vector val1 = new Vector(simulation.position);
                Vector val0 = SpringSimulation.ZERO;
                // A zero threshold jumps straight to the settle time. Otherwise the elapsed time
                // is divided by threshold and rounded, so 32 elapsed with threshold 2 gives 16.
                long time = this.threshold == 0.0f ? simulation.spring.timeToSettle(new Vector(simulation.position), val0, simulation.velocity) : CloseableUtil.roundToLong((j2 - simulation.startTime) / this.threshold);
                float position = ((Vector) simulation.spring.positionAt(time, val1, val0, simulation.velocity)).value;
                Vector velocity = (Vector) simulation.spring.velocityAt(time, val1, val0, simulation.velocity);
                // Velocity and startTime are saved so the next frame continues from this state and
                // measures elapsed time from now.
                simulation.velocity = velocity;
                simulation.startTime = j2;
                // The callback receives old position minus new position, so moving from 5 to 3
                // reports 2.
                float delta = simulation.position - position;
                simulation.position = position;
                ((Function1) this.callback).invoke(Float.valueOf(delta));
                return Unit.INSTANCE;
        }
    }
}

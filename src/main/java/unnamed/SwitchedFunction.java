/*
 * One-argument function that wraps a delegate and, depending on kind, adapts its input or output.
 * The kinds remap the high half of a packed long, create snapshots with registry bookkeeping,
 * scale a number before calling the delegate, or fill a property scope. Snapshot ids and the
 * open-snapshot set live in SnapshotRegistry and are touched here only under
 * SnapshotRegistry.lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchedFunction extends Lambda implements Function1 {

    public final int kind;
    public final Function1 delegate;

    public SwitchedFunction(Function1 function, int i) {
        super(1);
        this.kind = i;
        this.delegate = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ProviderFactory packedValues = (ProviderFactory) obj;
                long packedValue = packedValues.value;
                // The arithmetic shift and int cast yield the high 32 bits, which the delegate
                // maps, while the mask keeps the low 32 bits unchanged. With high 3, low 5 and a
                // doubling delegate, the result repacks 6 and 5.
                int firstValue = ((Number) this.delegate.invoke((int) (packedValue >> 32))).intValue(); // Unpack and convert
                int secondValue = (int) (packedValue & 0xFFFFFFFFL); // Unpack
                long repacked = PkMatchmaker.pack(firstValue, secondValue); // Pack
                return new ProviderFactory(repacked);
            case 1:
                // Applies the same transform as kind 0.
                int firstValue2 = ((Number) this.delegate.invoke((int) (((ProviderFactory) obj).value >> 32))).intValue();
                int secondValue2 = (int) (((ProviderFactory) obj).value & 0xFFFFFFFFL);
                return new ProviderFactory(PkMatchmaker.pack(firstValue2, secondValue2));
            case 2:
                Host host = (Host) obj;
                int id;
                // Taking the id under the lock keeps concurrent callers from receiving the same
                // id.
                synchronized (SnapshotRegistry.lock) {
                    id = SnapshotRegistry.nextId++;
                }
                return new ReadSnapshot(id, host, this.delegate);
            case 3:
                // Integer division truncates, so 2,500,000 becomes 2 before the delegate sees it.
                return this.delegate.invoke(Long.valueOf(((Number) obj).longValue() / 1000000));
            case 4:
                PropertyScope scope = (PropertyScope) obj;
                scope.name = "offset";
                // Records the delegate under the name offset in the scope's properties.
                scope.properties.set(this.delegate, "offset");
                return Unit.INSTANCE;
            case 5:
                long packedXY = ((PackedVector) obj).packed;
                // Unpacks x and y into an Indication and passes it to the delegate; the delegate's
                // result is dropped.
                this.delegate.invoke(new Indication(PackedVector.x(packedXY), PackedVector.y(packedXY)));
                return Unit.INSTANCE;
            case 6:
                Snapshot snapshot = (Snapshot) this.delegate.invoke((Host) obj);
                synchronized (SnapshotRegistry.lock) {
                    // The delegate builds the snapshot first. Its debug info is then added by
                    // replacing openSnapshots with the result of plus, while holding the lock.
                    SnapshotRegistry.openSnapshots = SnapshotRegistry.openSnapshots.plus(snapshot.getDebugInfo());
                }
                return snapshot;
            default:
                // Any other kind forwards the number unchanged as a Long.
                return this.delegate.invoke(Long.valueOf(((Number) obj).longValue()));
        }
    }
}

package unnamed;

import com.belrorix.camerakit.internal.CalendarScheduler;
import com.belrorix.camerakit.internal.ValueProvider5;

/**
 * One class for several small value providers, told apart by kind. Kind 19 gives a new Calendar
 * in the lens usage reporter's time zone.
 */
public final class ProviderLambdas implements ValueProvider5 {
    public final int kind;

    public ProviderLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        switch (this.kind) {
            case 19:
                return CalendarScheduler.createCalendar();
            default:
                throw new UnsupportedOperationException("ProviderLambdas kind " + this.kind);
        }
    }
}

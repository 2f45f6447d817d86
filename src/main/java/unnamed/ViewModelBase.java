package unnamed;

import androidx.lifecycle.ViewModel;

/** Base of the view models kept by a store owner. */
public abstract class ViewModelBase extends ViewModel {
}

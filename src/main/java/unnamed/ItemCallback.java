package unnamed;

/** A callback registered on a back-stack entry (SelectedItem) while a screen shows it. */
public interface ItemCallback {
}

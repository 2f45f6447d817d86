/*
 * Text edit command that empties an editing buffer; every instance equals every other and hashes
 * by the Kotlin class object, so equals and hashCode agree.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.jvm.internal.Reflection;

public final class DeleteAllCommand implements EditCommand {
    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        // Replaces the range from 0 to the current length with nothing, so on an empty buffer the
        // range is just 0..0.
        editingBuffer.replace$ui_text(0, editingBuffer.getLength$ui_text(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}

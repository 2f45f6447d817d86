/*
 * Draw step that takes one object argument and appends it to the sink's values list; INSTANCE is
 * built with counts 0, 1 and 1.
 */
package unnamed;

import java.util.ArrayList;

public final class SingleValueFunction extends DrawStepBase {
    public static final SingleValueFunction INSTANCE = new SingleValueFunction(0, 1, 1);

    @Override
    public final void execute(ComposeArgs comboArgs, ComposeRecord contentDrawScopeP, GlobalWriter globalWriter, ValueSink sequenceBuilderC) {
        ((ArrayList) sequenceBuilderC.values).add((ParamValue) comboArgs.getObject(0));
    }

    @Override
    public final String objectParamName(int index) {
        // Only object parameter 0 is named "value"; other indexes fall back to the base class's
        // naming.
        return index == 0 ? "value" : super.objectParamName(index);
    }

    public SingleValueFunction(int intCount, int objectCount, int argCount) {
        super(intCount, objectCount, argCount);
    }
}

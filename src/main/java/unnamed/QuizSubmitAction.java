/*
 * Click action shared by a game-start form and a quiz-submit form, where the constructor fixes
 * both the branch and what each field holds. The start branch builds at most one quiz question,
 * copies whichever option list matches the game type, and passes everything to the callback. The
 * submit branch turns one text field into a number and passes the other states through unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;
import com.fennoro.datingapp.data.GameType;
import com.fennoro.datingapp.data.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * One thunk for two actions, chosen by caseId. Case 0 builds a game and starts it through
 * the start callback. Any other value forwards every field to QuizSubmitter.submit. Fields are
 * stored untyped and cast again in each case.
 */
public final class QuizSubmitAction implements Thunk {
    public final int caseId;
    public final Object source;
    public final Object secondSource;
    public final Object target;
    /**
     * Holds the GameType in the start branch and a String in the submit branch; other states
     * likewise change meaning with caseId.
     */
    public final MutableState typeFlow;
    public final MutableState titleFlow;
    public final MutableState option1Flow;
    public final MutableState option2Flow;
    public final MutableState option3Flow;
    public final MutableState option4Flow;
    /**
     * In the start branch this slot holds the coin provider.
     */
    public final MutableState indexFlow;
    public final MutableState durationFlow;

    public QuizSubmitAction(QuizSubmitter source, MutableState typeFlow, MutableState titleFlow, MutableState option1Flow, MutableState option2Flow, MutableState option3Flow, MutableState option4Flow, MutableState durationFlow, MutableState secondSource, MutableState target, MutableState indexFlow) {
        // Selects the submit branch.
        this.caseId = 1;
        this.source = source;
        this.typeFlow = typeFlow;
        this.titleFlow = titleFlow;
        this.option1Flow = option1Flow;
        this.option2Flow = option2Flow;
        this.option3Flow = option3Flow;
        this.option4Flow = option4Flow;
        this.durationFlow = durationFlow;
        this.secondSource = secondSource;
        this.target = target;
        this.indexFlow = indexFlow;
    }

    @Override
    public final Object invoke() {
        List mysteryOptions;
        List spinOptions;
        List questions;
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        State indexFlow = this.indexFlow;
        Object target = this.target;
        Object secondSource = this.secondSource;
        State durationFlow = this.durationFlow;
        State option4Flow = this.option4Flow;
        State option3Flow = this.option3Flow;
        State option2Flow = this.option2Flow;
        State option1Flow = this.option1Flow;
        State titleFlow = this.titleFlow;
        State typeFlow = this.typeFlow;
        Object source = this.source;
        switch (caseId) {
            case 0: {
                SnapshotStateList spinList = (SnapshotStateList) source;
                SnapshotStateList mysteryList = (SnapshotStateList) secondSource;
                Function5 action = (Function5) target;
                CoinProvider coinProvider = (CoinProvider) indexFlow;
                GameType value = (GameType) typeFlow.getValue();
                GameType type = GameType.QUIZ;
                List immutableListBase = null;

                // A question is built only for the QUIZ type with a title and the first two
                // options filled in; otherwise questions stays null.
                if (value == type && !StringsKt.isBlank((String) titleFlow.getValue()) && !StringsKt.isBlank((String) option1Flow.getValue())) {
                    if (!StringsKt.isBlank((String) option2Flow.getValue())) {
                        // Options 3 and 4 are optional and blank entries are dropped, so "A", "B",
                        // "", "D" keeps three options.
                        Iterable values = ArraysKt.asList(new String[]{(String) option1Flow.getValue(), (String) option2Flow.getValue(), (String) option3Flow.getValue(), (String) option4Flow.getValue()});
                        ArrayList options = new ArrayList();
                        for (Object option : (Iterable) values) {
                            Object text;
                            if (!StringsKt.isBlank((String) (text = option))) {
                                options.add(text);
                            }
                        }
                        int index;
                        int maxIndex;
                        // The coin count is capped at the last option index: with three options, 5
                        // coins give 2, 1 coin stays 1 and 0 stays 0.
                        if ((maxIndex = coinProvider.getCoins()) > (index = options.size() - 1)) {
                            maxIndex = index;
                        }
                        questions = CollectionsKt.listOf(new QuizQuestion((String) titleFlow.getValue(), options, maxIndex));

                    } else {
                        questions = null;
                    }
                } else {
                    questions = null;
                }
                // The spin and mystery lists are copied from their snapshot lists only when the
                // type matches, and passed as null otherwise.
                if ((GameType) typeFlow.getValue() == GameType.SPIN) {
                    spinOptions = spinList.toList();
                } else {
                    spinOptions = null;
                }

                if ((GameType) typeFlow.getValue() == GameType.MYSTERY) {
                    mysteryOptions = mysteryList.toList();
                } else {
                    mysteryOptions = immutableListBase;
                }
                // The duration state holds a float that the cast truncates toward zero, so 29.9
                // becomes 29.
                action.invoke((GameType) typeFlow.getValue(), (int) ((Number) durationFlow.getValue()).floatValue(), questions, spinOptions, mysteryOptions);
                return unit;
            }
            default: {
                QuizSubmitter quizSubmitter = (QuizSubmitter) source;
                MutableState secondSourceFlow = (MutableState) secondSource;
                MutableState targetFlow = (MutableState) target;

                String value = (String) typeFlow.getValue();
                // A title that is not a whole number, such as "abc" or a blank one, is sent as 0;
                // "12" is sent as 12.
                Integer integer = StringsKt.toIntOrNull((String) titleFlow.getValue());
                // The arguments follow the constructor's parameter order, and every state holds a
                // String except target, which holds a List.
                quizSubmitter.submit(value, integer != null ? integer.intValue() : 0, (String) option1Flow.getValue(), (String) option2Flow.getValue(), (String) option3Flow.getValue(), (String) option4Flow.getValue(), (String) durationFlow.getValue(), (String) secondSourceFlow.getValue(), (List) targetFlow.getValue(), (String) indexFlow.getValue());
                return unit;
            }
        }
    }

    public QuizSubmitAction(SnapshotStateList spinList, SnapshotStateList mysteryList, Function5 action, MutableState type, MutableState title, MutableState option1, MutableState option2, MutableState option3, MutableState option4, CoinProvider coinProvider, MutableState durationFlow) {
        // Selects the start branch, and keeps the coin provider in the indexFlow slot.
        this.caseId = 0;
        this.source = spinList;
        this.secondSource = mysteryList;
        this.target = action;
        this.typeFlow = type;
        this.titleFlow = title;
        this.option1Flow = option1;
        this.option2Flow = option2;
        this.option3Flow = option3;
        this.option4Flow = option4;
        this.indexFlow = coinProvider;
        this.durationFlow = durationFlow;
    }
}

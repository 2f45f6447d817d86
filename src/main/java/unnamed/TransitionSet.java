/*
 * Composite transition that passes each operation on to its child transitions and runs them either
 * together or one after another. The flags bits record which of start capture (1), end capture
 * (2), epicenter callback (4) and propagation (8) have been applied to the set, so addTransition
 * can replay them on children added later. start attaches one shared TransitionSetListener to
 * every child and, in sequential mode, chains each child to the next. createAnimators pushes the
 * set's duration into the children. clone copies the child list so the copy never shares children
 * with the original.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class TransitionSet extends Transition {

    /**
     * Set to the number of children when the set starts.
     */
    public int transitionCount;
    public ArrayList transitions = new ArrayList();
    /**
     * True runs all children at once; false runs them in list order.
     */
    public boolean playTogether = true;
    public boolean started = false;
    public int flags = 0;

    public TransitionSet() {
    }

    @Override
    public final void captureStartValuesFor(TransitionValues transitionValues) {
        // Only views that the set itself accepts are offered to children. Each child that accepts
        // the view captures its start values and is added to the values' targets.
        View view = transitionValues.view;
        if (!isValidTarget(view)) {
            return;
        }
        Iterator it = transitions.iterator();
        while (it.hasNext()) {
            Transition transition = (Transition) it.next();
            if (transition.isValidTarget(view)) {
                transition.captureStartValuesFor(transitionValues);
                transitionValues.targets.add(transition);
            }
        }
    }

    @Override
    public final void start() {
        // With no children, the set still runs its own animators and ends immediately.
        if (transitions.isEmpty()) {
            runAnimators();
            end();
            return;
        }
        TransitionSetListener transitionSetListener = new TransitionSetListener();
        transitionSetListener.transitionSet = this;
        Iterator it = transitions.iterator();
        while (it.hasNext())
            ((Transition) it.next()).addListener(transitionSetListener);
        transitionCount = transitions.size();
        if (!playTogether) {
            // Sequential mode gives each child a listener bound to the next child, forming a chain
            // from index 0 onward; only the first child is started here.
            for (int i = 1; i < transitions.size(); i++) {
                Transition transition = (Transition) transitions.get(i - 1);
                Transition transition2 = (Transition) transitions.get(i);
                transition.addListener(new TransitionSetListener(transition2));
            }
            Transition transition3 = (Transition) transitions.get(0);
            if (transition3 != null) {
                transition3.start();
                return;
            }
            return;
        }
        // Together mode starts every child at once.
        Iterator iterator = transitions.iterator();
        while (iterator.hasNext())
            ((Transition) iterator.next()).start();
    }

    @Override
    public final Transition setListener(TransitionListener transitionListener) {
        super.setListener(transitionListener);
        return this;
    }

    @Override
    public final void setDuration(long j) {
        // The duration is stored only on the set; createAnimators later adds it to the children.
        duration = j;
    }

    @Override
    public final Transition clone() {
        // Gives the copy its own list of cloned children, each reparented to the copy, so later
        // changes to either set leave the other's children alone.
        TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.transitions = new ArrayList();
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            Transition clone = ((Transition) transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void captureEndValuesFor(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (!isValidTarget(view)) {
            return;
        }
        Iterator it = transitions.iterator();
        while (it.hasNext()) {
            Transition transition = (Transition) it.next();
            if (transition.isValidTarget(view)) {
                transition.captureEndValuesFor(transitionValues);
                transitionValues.targets.add(transition);
            }
        }
    }

    @Override
    public final String describe(String str) {
        // Each child's description is appended on a new line, indented two spaces more than the
        // set.
        String describe = super.describe(str);
        for (int i = 0; i < transitions.size(); i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(describe);
            sb.append("\n");
            sb.append(((Transition) transitions.get(i)).describe(str + "  "));
            describe = sb.toString();
        }
        return describe;
    }

    /**
     * Replays every setting already flagged on the set onto the new child. A child added after
     * captureStartValues or setPropagation therefore stays in step with its siblings.
     */
    public final void addTransition(Transition transition) {
        transitions.add(transition);
        transition.parent = this;
        if ((flags & 1) != 0) {
            transition.captureStartValues();
        }
        if ((flags & 2) != 0) {
            transition.captureEndValues();
        }
        if ((flags & 4) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }
        if ((flags & 8) != 0) {
            transition.setPropagation(propagation);
        }
    }

    @Override
    public final void addTarget(View view) {
        // Targets are added to every child as well as to the set's own list; removeTarget mirrors
        // this.
        for (int i = 0; i < transitions.size(); i++) {
            ((Transition) transitions.get(i)).addTarget(view);
        }
        targets.add(view);
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, SyncState syncState, SyncState syncState2, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition;
        // A positive set duration is added to each child's own positive duration, or replaces a
        // non-positive one. In sequential mode only the first child gets it. Example: a set
        // duration of 300 and a child duration of 200 give 500.
        long j = duration;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            transition = (Transition) transitions.get(i);
            if (j > 0 && (playTogether || i == 0)) {
                long j2 = transition.duration;
                if (j2 > 0) {
                    transition.setDuration(j2 + j);
                } else {
                    transition.setDuration(j);
                }
            }
            transition.createAnimators(viewGroup, syncState, syncState2, arrayList, arrayList2);
        }
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < transitions.size(); i++) {
            ((Transition) transitions.get(i)).removeTarget(view);
        }
        targets.remove(view);
    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        super.setEpicenterCallback(epicenterCallback);
        // Flag 4 lets addTransition hand the same callback to children added later.
        flags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); i++) {
                ((Transition) transitions.get(i)).setEpicenterCallback(epicenterCallback);
            }
        }
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        propagation = transitionPropagation;
        // Flag 8 lets addTransition apply this propagation to children added later.
        flags |= 8;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).setPropagation(transitionPropagation);
        }
    }

    @Override
    public final void pauseTarget(View view) {
        super.pauseTarget(view);
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).pauseTarget(view);
        }
    }

    @Override
    public final void cancel() {
        // Pause, cancel and resume all act on the set first and then on each child in list order.
        super.cancel();
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureValues(TransitionValues transitionValues) {
        // Unlike the capture...For methods, this forwards to every child without checking the
        // target.
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).captureValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues() {
        // Flag 2 makes addTransition capture end values on children added later.
        flags |= 2;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).captureEndValues();
        }
    }

    @Override
    public final void captureStartValues() {
        // Flag 1 makes addTransition capture start values on children added later.
        flags |= 1;
        ArrayList arrayList = transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition) transitions.get(i)).captureStartValues();
            }
        }
    }

    @Override
    public final void resumeTarget(View view) {
        super.resumeTarget(view);
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).resumeTarget(view);
        }
    }
}

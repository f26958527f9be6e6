/*
 * Orders objects, cast to SolverVariable, by ascending id and returns the difference of the two
 * ids.
 */
package solver;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Comparator;

public final class GoalComparator implements Comparator<Object> {

    @Override
    public final int compare(Object left, Object right) {
        SolverVariable leftGoal = (SolverVariable) left;
        SolverVariable rightGoal = (SolverVariable) right;

        return leftGoal.id - rightGoal.id;
    }
}

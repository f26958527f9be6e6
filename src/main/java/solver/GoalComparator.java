package solver;

import java.util.Comparator;

/**
 * Orders goals by ascending id; addGoal sorts with it.
 */
public final class GoalComparator implements Comparator<Object> {

    @Override
    public final int compare(Object left, Object right) {
        Goal leftGoal = (Goal) left;
        Goal rightGoal = (Goal) right;

        return leftGoal.id - rightGoal.id;
    }
}

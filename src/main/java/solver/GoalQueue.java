/*
 * Keeps a growable array of solver goals, each with nine float values, and picks an entering goal
 * from them. combineRow spreads another program's goal over that program's goal list, adding goals
 * through addGoal and dropping goals that cancel to zero through removeGoal. The shared cursor is
 * a scratch pointer that these methods repoint at whichever goal they read.
 */
package solver;

import app.bidding.ConfigurableDispatcher;

import util.StringBuilderHelper;

import java.util.Arrays;

public final class GoalQueue extends LinearProgram {

    /**
     * Active goals occupy indices 0 to goalCount - 1, and slots beyond may still hold stale
     * references.
     */
    public Goal[] goals;

    public Goal[] sortBuffer;

    public int goalCount;

    /**
     * Left pointing at the last goal visited, so read it only right after setting it.
     */
    public Cursor2 cursor;

    @Override
    public final Goal selectEntering(boolean[] ignoreSet) {
        int bestGoal = -1;
        for (int i = 0; i < goalCount; i++) {
            Goal goal = goals[i];
            if (!ignoreSet[goal.id]) {
                cursor.goal = goal;
                if (bestGoal == -1) {
                    for (int j = 8; j >= 0; j--) {
                        float v = cursor.goal.values[j];
                        if (v > 0f) {
                            break;
                        } else if (v < 0f) {
                            bestGoal = i;
                            break;
                        }
                    }
                } else {
                    Goal best = goals[bestGoal];
                    // On a full tie the earlier goal is kept, because replacement needs a strictly
                    // smaller value at the first index that differs.
                    for (int j = 8; j >= 0; j--) {
                        float a = best.values[j];
                        float b = cursor.goal.values[j];
                        if (b != a) {
                            if (b < a) {
                                bestGoal = i;
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (bestGoal == -1) {
            return null;
        }
        return goals[bestGoal];
    }

    @Override
    public final boolean isEmpty() {
        return goalCount == 0;
    }

    @Override
    public final void combineRow(Solver solver, LinearProgram other, boolean removeFromRow) {
        Goal goal = other.goal;
        if (goal == null) return;

        LinearProgram.GoalList rowGoalList = other.goalList;
        int otherSize = rowGoalList.size();

        for (int i = 0; i < otherSize; i++) {
            Goal currentGoal = rowGoalList.get(i);
            float value = rowGoalList.valueAt(i);

            cursor.goal = currentGoal;

            boolean inQueue = currentGoal.inQueue;
            float[] src = goal.values;

            // A goal that is already queued has the values added to its own. A goal that is not
            // yet queued has its nine values overwritten.
            if (inQueue) {
                boolean s = true;

                for (int j = 0; j < 9; j++) {
                    boolean zero;
                    cursor.goal.values[j] += src[j] * value;
                    // Values within 0.0001 of zero snap to exactly zero. For example, 0.00004 plus
                    // -0.00003 leaves 0.00001, which becomes 0.
                    if (Math.abs(cursor.goal.values[j]) < 0.0001f) {
                        cursor.goal.values[j] = 0f;
                        zero = true;
                    } else {
                        zero = false;
                    }
                    s = s && zero;
                }

                if (s) {
                    removeGoal(cursor.goal);
                }
            } else {
                for (int j = 0; j < 9; j++) {
                    if (src[j] != 0f) {
                        float v = src[j] * value;
                        if (Math.abs(v) < 0.0001f) {
                            v = 0f;
                        }

                        cursor.goal.values[j] = v;
                    } else {
                        cursor.goal.values[j] = 0f;
                    }
                }

                addGoal(currentGoal);
            }

            // This runs once per list entry, so the constant gains other.constant times each
            // entry's coefficient.
            constant += other.constant * value;
        }

        removeGoal(goal);
    }

    /**
     * Appends without checking for an existing entry, so callers check inQueue to avoid adding a
     * goal twice.
     */
    public final void addGoal(Goal goal) {
        // When full, goals doubles and sortBuffer is recopied from it at twice that new length, so
        // the buffer can still hold every active goal.
        if (goalCount + 1 > goals.length) {
            goals = Arrays.copyOf(goals, goals.length * 2);
            sortBuffer = Arrays.copyOf(goals, goals.length * 2);
        }

        goals[goalCount] = goal;
        goalCount++;

        if (goalCount > 1 && goals[goalCount - 1].id > goal.id) {
            int i;
            for (i = 0; i < goalCount; i++) {
                sortBuffer[i] = goals[i];
            }

            Arrays.sort(sortBuffer, 0, goalCount, new GoalComparator());

            for (i = 0; i < goalCount; i++) {
                goals[i] = sortBuffer[i];
            }
        }

        goal.inQueue = true;
        goal.attach(this);
    }

    /**
     * Matches by identity and shifts later entries left, keeping their order. A goal that is not
     * present is left unchanged.
     */
    public final void removeGoal(Goal goal) {
        for (int i = 0; i < goalCount; i++) {
            if (goals[i] == goal) {
                for (int j = i; j < goalCount - 1; j++) {
                    goals[j] = goals[j + 1];
                }

                goalCount--;
                goal.inQueue = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String result = " goal -> (" + constant + ") : ";
        for (int i = 0; i < goalCount; i++) {
            Goal goal = goals[i];
            cursor.goal = goal;
            result += cursor + " ";
        }
        return result;
    }

    public GoalQueue(Environment2 environment) {
        super(environment);
    }

    /**
     * Formats its goal as the nine values in brackets, followed by the goal's own string.
     */
    public final class Cursor2 {

        public Goal goal;

        @Override
        public final String toString() {
            String result = "[ ";
            if (goal != null) {
                for (int i = 0; i < 9; i++) {
                    result = ConfigurableDispatcher.builderOf(result).append(goal.values[i]).append(" ").toString();
                }
            }

            return StringBuilderHelper.append(result, "] ").append(goal).toString();
        }
    }
}

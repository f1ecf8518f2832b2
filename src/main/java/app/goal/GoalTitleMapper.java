/*
 * Turns a Goal into a display-title holder. It reads the goal's ordinal, looks up a case index in
 * GoalWhenMappings.goalSwitchMap, and returns a TextHolder with a fixed English title. A null goal
 * gets the null holder. The class can also be passed as a Function1.
 */
package app.goal;

import app.exercise.model.Goal;

import app.holder.NullStringHolder;
import app.holder.TextHolder;
import app.holder.TextHolder2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class GoalTitleMapper implements Function1 {

    public static TextHolder2 toTitle(Goal goal) {
        // A null goal skips the table and gives -1. Otherwise the ordinal is the table index, so
        // ordinal 0 becomes case 1, "To Sleep Better".
        switch (goal == null ? -1 : GoalWhenMappings.goalSwitchMap[goal.ordinal()]) {
            case 1:
                return new TextHolder("To Sleep Better");
            case 2:
                return new TextHolder("To Relieve Stress and Anxiety");
            case 3:
                return new TextHolder("To Eat Intuitively");
            case 4:
                return new TextHolder("To Manage Pain");
            case 5:
                return new TextHolder("To Overcome Fear of Flying");
            case 6:
                return new TextHolder("To Improve Focus");
            case 7:
                return new TextHolder("To Exercise Stronger");
            case 8:
                return new TextHolder("To Quit Smoking");
            case 9:
                return new TextHolder("To Quit Vaping");
            case 10:
                return new TextHolder("To Quit Alcohol");
            case 11:
                return new TextHolder("To Quit Any Habit");
            case 12:
                return new TextHolder("To Control Any Habit");
            case 13:
                return new TextHolder("To Deal with Loss");
            // Taken only for a null goal, because the table itself holds only 0 or values 1 to 13.
            case -1:
                return NullStringHolder.NULL;
            // Reached when the table slot is 0, which happens for any ordinal of 13 or more, since
            // the static initializer fills only indexes 0 to 12.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The argument is cast to Goal, so a non-null argument of another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        return toTitle((Goal) p1);
    }
}

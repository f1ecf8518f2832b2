/*
 * Builds the habit catalogue. Each instance carries an index, and invoke turns it into a fresh
 * ExerciseCollection for indices 0 to 12, or a SectionCollection for 13 and up. QuitHabits,
 * RootSectionItems and RootSection wrap the fifteen static instances in Kotlin lazies, so each
 * entry is built once, on first access. Building the root section reads the RootSectionItems
 * lazies, and its Tackle a Habit entry reads the QuitHabits lazies, so a single access to the root
 * builds the whole tree.
 */
package app.habits;

import kotlin.jvm.internal.Lambda;

import app.holder.NullStringHolder;
import app.holder.TextHolder;
import app.interaction.ExerciseId;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.util.collections.A_2;
import app.util.collections.M_2;

public final class HabitSectionFactory extends Lambda implements Function0 {

    /**
     * Fixed at construction, so one instance always takes the same branch in invoke, createItem
     * and createSection.
     */
    public final int index;

    /**
     * The 0 passed to Lambda is the arity and matches Function0, which takes no arguments.
     */
    public HabitSectionFactory(int i) {
        super(0);
        this.index = i;
    }

    /**
     * Indices 0 to 4 are the quit-type items that QuitHabits wraps and the Tackle a Habit section
     * lists. Each instance is only a recipe, and every invoke builds a new object.
     */
    public static final HabitSectionFactory controlAnyHabit = new HabitSectionFactory(0);

    public static final HabitSectionFactory quitAlcohol = new HabitSectionFactory(1);
    public static final HabitSectionFactory quitAnyHabit = new HabitSectionFactory(2);
    public static final HabitSectionFactory quitSmoking = new HabitSectionFactory(3);
    public static final HabitSectionFactory quitVaping = new HabitSectionFactory(4);

    /**
     * Indices 5 to 12 are the items the root section lists directly, reached through
     * RootSectionItems.
     */
    public static final HabitSectionFactory manageGrief = new HabitSectionFactory(5);
    public static final HabitSectionFactory eatIntuitively = new HabitSectionFactory(6);
    public static final HabitSectionFactory exerciseStronger = new HabitSectionFactory(7);
    public static final HabitSectionFactory improveFocus = new HabitSectionFactory(8);
    public static final HabitSectionFactory managePain = new HabitSectionFactory(9);
    public static final HabitSectionFactory overcomeFearOfFlying = new HabitSectionFactory(10);
    public static final HabitSectionFactory reduceStress = new HabitSectionFactory(11);
    public static final HabitSectionFactory sleepBetter = new HabitSectionFactory(12);

    /**
     * Index 13 builds a section rather than an item; RootSectionItems.tackleAHabit wraps it, so
     * the root lists it beside plain items.
     */
    public static final HabitSectionFactory tackleAHabit = new HabitSectionFactory(13);

    /**
     * Index 14 builds the root section, reached through RootSection.rootSection.
     */
    public static final HabitSectionFactory exerciseRootSection = new HabitSectionFactory(14);

    /**
     * Any index outside 0 to 11 falls into default and yields Sleep Better. For example, calling
     * this directly on index 13 or 14 gives an item, not a section; invoke avoids that by sending
     * 13 and up to createSection.
     */
    public final ExerciseCollection createItem() {
        switch (this.index) {
            case 0:
                // Indices 0 to 4 pass null as the third argument and 12 as the last, while 5 to 12
                // pass an integer and 4. Apart from the id and name, those two arguments are the
                // only difference between the groups.
                return new ExerciseCollection(
                        ExerciseId.ControlAnyHabit,
                        new TextHolder("Control Any Habit"),
                        null,
                        M_2.a,
                        12);

            case 1:
                return new ExerciseCollection(
                        ExerciseId.QuitAlcohol,
                        new TextHolder("Quit Alcohol"),
                        null,
                        M_2.a,
                        12);

            case 2:
                return new ExerciseCollection(
                        ExerciseId.QuitAnyHabit,
                        new TextHolder("Quit Any Habit"),
                        null,
                        M_2.a,
                        12);

            case 3:
                return new ExerciseCollection(
                        ExerciseId.QuitSmoking,
                        new TextHolder("Quit Smoking"),
                        null,
                        M_2.a,
                        12);

            case 4:
                return new ExerciseCollection(
                        ExerciseId.QuitVaping,
                        new TextHolder("Quit Vaping"),
                        null,
                        M_2.a,
                        12);

            // From this case on, every item gives an integer third argument and 4 as the last.
            case 5:
                return new ExerciseCollection(
                        ExerciseId.ManageGrief,
                        new TextHolder("Deal with Loss"),
                        2131231007,
                        M_2.a,
                        4);

            case 6:
                return new ExerciseCollection(
                        ExerciseId.EatIntuitively,
                        new TextHolder("Eat Intuitively"),
                        2131231000,
                        M_2.a,
                        4);

            case 7:
                return new ExerciseCollection(
                        ExerciseId.ExerciseStronger,
                        new TextHolder("Exercise Stronger"),
                        2131231002,
                        M_2.a,
                        4);

            case 8:
                return new ExerciseCollection(
                        ExerciseId.ImproveFocus,
                        new TextHolder("Improve Focus"),
                        2131231005,
                        M_2.a,
                        4);

            case 9:
                return new ExerciseCollection(
                        ExerciseId.ManagePain,
                        new TextHolder("Manage Pain"),
                        2131231008,
                        M_2.a,
                        4);

            case 10:
                return new ExerciseCollection(
                        ExerciseId.OvercomeFearOfFlying,
                        new TextHolder("Overcome Fear of Flying"),
                        2131231004,
                        M_2.a,
                        4);

            case 11:
                return new ExerciseCollection(
                        ExerciseId.ReduceStress,
                        new TextHolder("Relieve Stress and Anxiety"),
                        2131231012,
                        M_2.a,
                        4);

            // Reached by index 12 in normal use, and also the fallback for any other unmatched
            // index.
            default:
                return new ExerciseCollection(
                        ExerciseId.SleepBetter,
                        new TextHolder("Sleep Better"),
                        2131231010,
                        M_2.a,
                        4);
        }
    }

    /**
     * Case 13 builds Tackle a Habit, and every other index builds the root. Both branches pass the
     * constructor id, description, title, icon and items, in that order.
     */
    public final SectionCollection createSection() {

        switch (this.index) {
            case 13:
                ExerciseId loadItemList = ExerciseId.TackleAHabit;

                TextHolder description = new TextHolder("Which of these habits do you want to tackle?");
                // Reading these lazies builds the five quit items on the first build of this
                // section. Each cast holds only while those lazies wrap indices 0 to 4; one
                // wrapping a section index would throw ClassCastException here. The array order is
                // smoking, vaping, alcohol, any habit, control, which is not index order.
                List items = A_2.g(new ExerciseCollection[]{
                        (ExerciseCollection) QuitHabits.quitSmokingHabit.getValue(),
                        (ExerciseCollection) QuitHabits.quitVapingHabit.getValue(),
                        (ExerciseCollection) QuitHabits.quitAlcoholHabit.getValue(),
                        (ExerciseCollection) QuitHabits.quitAnyHabit.getValue(),
                        (ExerciseCollection) QuitHabits.controlAnyHabit.getValue()
                });
                Integer iconRes = 2131230998;
                TextHolder title = new TextHolder("Tackle a Habit");
                return new SectionCollection(loadItemList, description, title, iconRes, items);


            // Covers 14 and any index other than 13, including negative ones: new
            // HabitSectionFactory(-1).createSection() also builds a root section.
            default:
                loadItemList = ExerciseId.ExerciseRootSection;
                description = new TextHolder("What can we help you with?");
                // The element type is HabitSection, so items and a nested section can share one
                // array. tackleAHabit is the only SectionCollection, and reading it starts the
                // case 13 build, which in turn reads QuitHabits. None of these lazies reads
                // rootSection; if one did, the chain would recurse into its own initializer.
                items = A_2.g(new HabitSection[]{
                    (ExerciseCollection) RootSectionItems.sleepBetter.getValue(),
                    (ExerciseCollection) RootSectionItems.reduceStress.getValue(),
                    (ExerciseCollection) RootSectionItems.improveFocus.getValue(),
                    (SectionCollection) RootSectionItems.tackleAHabit.getValue(),
                    (ExerciseCollection) RootSectionItems.eatIntuitively.getValue(),
                    (ExerciseCollection) RootSectionItems.managePain.getValue(),
                    (ExerciseCollection) RootSectionItems.manageGrief.getValue(),
                    (ExerciseCollection) RootSectionItems.exerciseStronger.getValue(),
                    (ExerciseCollection) RootSectionItems.overcomeFearOfFlying.getValue()
                });

                // The root passes NullStringHolder.NULL for the title and null for the icon, where
                // case 13 supplies both.
                return new SectionCollection(loadItemList, description, NullStringHolder.NULL, null, items);
        }
    }

    /**
     * Lazy calls this on the first getValue. 0 to 12 go to createItem and everything else goes to
     * createSection: 12 gives Sleep Better, 13 gives Tackle a Habit, and 14 or 99 give the root.
     * The split case groups make identical calls.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return createItem();

            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return createItem();

            case 13:
                return createSection();

            default:
                return createSection();
        }
    }
}

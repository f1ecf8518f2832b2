/*
 * Registers one navigation destination per instance. The constructor fixes a navigator and an
 * integer index, and invoking the instance as a zero-argument function runs register, which turns
 * the index into a single addDestination call. Indices 0 through 28 each pick a destination, and
 * every other value falls back to the goal-change route. To register several destinations, create
 * and invoke one instance per index, since nothing here loops over indices.
 */
package app.compose.transition;

import navgraph.ComposableContentFunction;

import lambdas.LambdaBase;

import app.credit.CreditDestination;
import app.credit.CreditUrlDestination;
import app.exercise.model.ExerciseCatalog;
import app.guide.nav.EvvoFenDetailsDestination;
import app.guide.nav.EvvoFenMotivationDestination;
import app.guide.nav.EvvoFenTipsDestination;
import app.goal.routes.GoalChangeDisclaimerRoute;
import app.goal.routes.GoalChangeInProgressRoute;
import app.goal.routes.GoalChangeReasonRoute;
import app.goal.routes.GoalChangeRoute;
import app.navigation4.MembershipRoute;
import app.misc.StandaloneRoute;
import app.session.LoggedInEntryRoute;
import app.navigation10.HomeRoute;
import app.navigation10.ScienceRoute;
import app.selection.BreathingSelection;
import app.selection.ExerciseSelectionDestination;
import app.selection.Toolkit;
import raltalix.DebugMenuExercisesRoute;
import raltalix.DebugMenuHomeRoute;
import evvofen.ExperienceHelper;
import hypno.destinations.StartSolleVikDestination;
import navigation.builder.CongratsDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A zero-argument callable whose invoke always returns Unit, so it is useful only for its effect
 * on the navigator.
 */
public final class RouteRegistrar extends LambdaBase implements Function0 {

   public final ComposableContentFunction navigator;

   /**
    * Selects the branch in register; any value outside 0 to 28, negatives included, takes the
    * default branch.
    */
   public final int index;

   @Override
   public final Object invoke() {
      // All 29 numbered cases and the default run the same body, so the index changes only what
      // register does, not what this method does.
      switch(this.index) {
         case 0:
            this.register();
            return Unit.INSTANCE;
         case 1:
            this.register();
            return Unit.INSTANCE;
         case 2:
            this.register();
            return Unit.INSTANCE;
         case 3:
            this.register();
            return Unit.INSTANCE;
         case 4:
            this.register();
            return Unit.INSTANCE;
         case 5:
            this.register();
            return Unit.INSTANCE;
         case 6:
            this.register();
            return Unit.INSTANCE;
         case 7:
            this.register();
            return Unit.INSTANCE;
         case 8:
            this.register();
            return Unit.INSTANCE;
         case 9:
            this.register();
            return Unit.INSTANCE;
         case 10:
            this.register();
            return Unit.INSTANCE;
         case 11:
            this.register();
            return Unit.INSTANCE;
         case 12:
            this.register();
            return Unit.INSTANCE;
         case 13:
            this.register();
            return Unit.INSTANCE;
         case 14:
            this.register();
            return Unit.INSTANCE;
         case 15:
            this.register();
            return Unit.INSTANCE;
         case 16:
            this.register();
            return Unit.INSTANCE;
         case 17:
            this.register();
            return Unit.INSTANCE;
         case 18:
            this.register();
            return Unit.INSTANCE;
         case 19:
            this.register();
            return Unit.INSTANCE;
         case 20:
            this.register();
            return Unit.INSTANCE;
         case 21:
            this.register();
            return Unit.INSTANCE;
         case 22:
            this.register();
            return Unit.INSTANCE;
         case 23:
            this.register();
            return Unit.INSTANCE;
         case 24:
            this.register();
            return Unit.INSTANCE;
         case 25:
            this.register();
            return Unit.INSTANCE;
         case 26:
            this.register();
            return Unit.INSTANCE;
         case 27:
            this.register();
            return Unit.INSTANCE;
         case 28:
            this.register();
            return Unit.INSTANCE;
         default:
            this.register();
            return Unit.INSTANCE;
      }
   }

   /**
    * Registers the destination selected by the index with the navigator.
    */
   public final void register() {
      // Read up front because two branches use it: index 11 registers it with "guide/tips", and
      // index 17 registers it with both strings null.
      EvvoFenTipsDestination tips = EvvoFenTipsDestination.INSTANCE;
      int index = this.index;
      ComposableContentFunction navigator = this.navigator;
      // Each branch makes one addDestination call and then leaves the switch, so one register call
      // adds one destination, and calling it twice repeats the same registration.
      switch(index) {
         case 0:
            // For indices 0 to 6, the second argument matches the string the route's own getTitle
            // and getSubtitle return; for example, ButtonsRoute gives "designcatalog/buttons".
            // Changing one without the other makes them disagree.
            navigator.addDestination(ButtonsRoute.INSTANCE, "designcatalog/buttons", null);
            break;
         case 1:
            navigator.addDestination(TypographyRoute.INSTANCE, "designcatalog/typography", null);
            break;
         case 2:
            navigator.addDestination(ColorsRoute.INSTANCE, "designcatalog/colors", null);
            break;
         case 3:
            navigator.addDestination(ProgressRoute.INSTANCE, "designcatalog/progress", null);
            break;
         case 4:
            navigator.addDestination(CardsRoute.INSTANCE, "designcatalog/cards", null);
            break;
         case 5:
            navigator.addDestination(ListsRoute.INSTANCE, "designcatalog/lists", null);
            break;
         case 6:
            navigator.addDestination(BadgeRoute.INSTANCE, "designcatalog/badge", null);
            break;
         case 7:
            navigator.addDestination(DebugMenuExercisesRoute.INSTANCE, "debug_menu_exercises_route", null);
            break;
         case 8:
            // Indices 8 and 9 both pass "goal/change" as the third argument, the same string the
            // default branch passes as the second argument for GoalChangeRoute.
            navigator.addDestination(GoalChangeDisclaimerRoute.INSTANCE, "goal/change/disclaimer", "goal/change");
            break;
         case 9:
            navigator.addDestination(GoalChangeInProgressRoute.INSTANCE, "goal/change/guideInProgress", "goal/change");
            break;
         case 10:
            navigator.addDestination(GoalChangeReasonRoute.INSTANCE, "goal/change/reason", null);
            break;
         case 11:
            navigator.addDestination(tips, "guide/tips", null);
            break;
         case 12:
            navigator.addDestination(EvvoFenDetailsDestination.INSTANCE, "guide/details", null);
            break;
         case 13:
            // Index 13 passes null as the second argument and a pattern with url, exerciseIds and
            // expireDate placeholders as the third, while index 26 registers another
            // CreditDestination(false) with both strings null.
            navigator.addDestination(new CreditDestination(false), null, "credit_route?url={url}&exerciseIds={exerciseIds}&expireDate={expireDate}");
            break;
         case 14:
            navigator.addDestination(EvvoFenMotivationDestination.INSTANCE, "guide/motivation", null);
            break;
         case 15:
            navigator.addDestination(StandaloneRoute.INSTANCE, null, null);
            break;
         case 16:
            BreathingSelection breathing = BreathingSelection.INSTANCE;
            navigator.addDestination(new ExerciseSelectionDestination(breathing), null, null);
            break;
         case 17:
            navigator.addDestination(tips, null, null);
            break;
         case 18:
            navigator.addDestination(Toolkit.INSTANCE, null, null);
            break;
         case 19: {
            // The braces scope congrats so that index 23 can declare its own variable of the same
            // name. The second argument comes from the destination's getTitle, not from a literal.
            CongratsDestination congrats = new CongratsDestination(true);
            navigator.addDestination(congrats, congrats.getTitle(), null);
            break;
         }
         case 20:
            ExperienceHelper helper = ExerciseCatalog.experienceHelper;
            // Built with three false flags and 60; as in the congrats branches, its getTitle
            // supplies the second argument.
            StartSolleVikDestination hypno = new StartSolleVikDestination(false, false, false, 60);
            navigator.addDestination(hypno, hypno.getTitle(), null);
            break;
         case 21:
            // Like index 24, this passes null as the second argument and a route string as the
            // third.
            navigator.addDestination(HomeRoute.HOME, null, "home_route");
            break;
         case 22:
            navigator.addDestination(ScienceRoute.SCIENCE, null, null);
            break;
         case 23: {
            CongratsDestination congrats = new CongratsDestination(false);
            // Differs from index 19 in the false flag and in a third argument, a payments pattern
            // with an isGuideOrigin placeholder.
            navigator.addDestination(congrats, congrats.getTitle(), "payments_route?isGuideOrigin={isGuideOrigin}");
            break;
         }
         case 24:
            navigator.addDestination(LoggedInEntryRoute.INSTANCE, null, "logged_in_route");
            break;
         case 25:
            navigator.addDestination(MembershipRoute.instance, null, null);
            break;
         case 26:
            navigator.addDestination(new CreditDestination(false), null, null);
            break;
         case 27:
            navigator.addDestination(new CreditUrlDestination(null), null, null);
            break;
         case 28:
            navigator.addDestination(DebugMenuHomeRoute.INSTANCE, null, null);
            break;
         // Reached for any index other than 0 to 28, such as 29 or -1.
         default:
            navigator.addDestination(GoalChangeRoute.INSTANCE, "goal/change", null);
      }

   }

   /**
    * Only stores both values; nothing is registered until invoke or register runs.
    */
   public RouteRegistrar(ComposableContentFunction navigator, int index) {
      super(0);
      this.index = index;
      this.navigator = navigator;
   }
}

/*
 * Performs one fixed registration step on a ComposableContentFunction, chosen by an index set at
 * construction. invoke calls registerDestinations whatever the index is. That method reads five
 * shared singletons and then switches on index, passing one destination (three for index 23) to
 * navigator.register along with two optional strings. The second string is a literal, a value
 * taken from the destination itself through getRoute or getTitle, or null. The third is a literal
 * route text, often with {name} placeholders, or null. Indices 0 to 28 have their own cases, and
 * any other index uses the default registration.
 */
package app.navigation9;

import contentfunctions.ComposableContentFunction;

import lambdas.LambdaBase;

import app.exercise.model.ExerciseCatalog;

import app.goal.origin.GoalSelectOrigin;

import app.guide.nav.EvvoFenMotivationDestination;

import app.navigation6.AccountDestination;

import app.navigation7.HomeRoute;

import app.navigation10.ScienceRoute;

import app.navigation.onboarding.OnboardingDestination;

import app.goal.routes.GoalChangeRoute;

import app.goal.routes.SelectGoalDestination;

import app.destinations.LoginMireDorTestDestination;

import app.interaction.ExerciseId;

import app.selection.BreathingSelection;

import app.selection.ExerciseCollectionDestination;

import app.selection.ExerciseSelectionDestination;

import gifts.ClaimGiftDestination;
import gifts.GiftDestination;
import gifts.OfferingDestination;

import evvofen.ExperienceHelper;

import hypno.destinations.StartSolleVikDestination;

import features.FeatureDestination;

import navigation.builder.CongratsDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ids.IdProvider;

public final class NavGraphRegistrar extends LambdaBase implements Function0 {
    /**
     * Chooses the registration in registerDestinations. It is fixed for each instance, so an
     * object registers the same thing on every invoke.
     */
    public final int index;
    /**
     * Receives every register call; this class only calls it and holds no other state.
     */
    public final ComposableContentFunction navigator;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                registerDestinations();
                return Unit.INSTANCE;
            case 1:
                registerDestinations();
                return Unit.INSTANCE;
            case 2:
                registerDestinations();
                return Unit.INSTANCE;
            case 3:
                registerDestinations();
                return Unit.INSTANCE;
            case 4:
                registerDestinations();
                return Unit.INSTANCE;
            case 5:
                registerDestinations();
                return Unit.INSTANCE;
            case 6:
                registerDestinations();
                return Unit.INSTANCE;
            case 7:
                registerDestinations();
                return Unit.INSTANCE;
            case 8:
                registerDestinations();
                return Unit.INSTANCE;
            case 9:
                registerDestinations();
                return Unit.INSTANCE;
            case 10:
                registerDestinations();
                return Unit.INSTANCE;
            case 11:
                registerDestinations();
                return Unit.INSTANCE;
            case 12:
                registerDestinations();
                return Unit.INSTANCE;
            case 13:
                registerDestinations();
                return Unit.INSTANCE;
            case 14:
                registerDestinations();
                return Unit.INSTANCE;
            case 15:
                registerDestinations();
                return Unit.INSTANCE;
            case 16:
                registerDestinations();
                return Unit.INSTANCE;
            case 17:
                registerDestinations();
                return Unit.INSTANCE;
            case 18:
                registerDestinations();
                return Unit.INSTANCE;
            case 19:
                registerDestinations();
                return Unit.INSTANCE;
            case 20:
                registerDestinations();
                return Unit.INSTANCE;
            case 21:
                registerDestinations();
                return Unit.INSTANCE;
            case 22:
                registerDestinations();
                return Unit.INSTANCE;
            case 23:
                registerDestinations();
                return Unit.INSTANCE;
            case 24:
                registerDestinations();
                return Unit.INSTANCE;
            case 25:
                registerDestinations();
                return Unit.INSTANCE;
            case 26:
                registerDestinations();
                return Unit.INSTANCE;
            case 27:
                registerDestinations();
                return Unit.INSTANCE;
            case 28:
                registerDestinations();
                return Unit.INSTANCE;
            default:
                registerDestinations();
                return Unit.INSTANCE;
        }
    }

    /**
     * The singletons are read before the switch so that several cases can share them. For example,
     * index 7 registers HomeRoute.INSTANCE with ScienceRoute.SCIENCE.routeName as the third
     * argument.
     */
    public final void registerDestinations() {
        EvvoFenMotivationDestination motivationDestination = EvvoFenMotivationDestination.INSTANCE;
        HomeRoute homeRoute = HomeRoute.INSTANCE;
        OnboardingDestination onboardingDestination = OnboardingDestination.INSTANCE;
        GiftDestination giftDestination = GiftDestination.INSTANCE;
        LoggedInDestination loggedInDestination = LoggedInDestination.INSTANCE;
        int index = this.index;
        ComposableContentFunction navigator = this.navigator;
        switch (index) {
            case 0:
                {
                    // Pairs LoggedInDestination with "onboarding/welcome". Indices 18 and 23 use
                    // the same destination with "login_graph_route" instead, and the default uses
                    // "logged_in_route".
                    navigator.register(loggedInDestination, null, "onboarding/welcome");
                    return;
                }
            case 1:
                {
                    // Indices 1, 5 and 17 register identical FeatureDestination(false) objects
                    // with no strings, and only index 11 passes true. Each call builds a new
                    // instance.
                    navigator.register(new FeatureDestination(false), null, null);
                    return;
                }
            case 2:
                {
                    // Index 12 registers the same motivation singleton with the same second string
                    // but adds "guide/tips" as the third.
                    navigator.register(motivationDestination, "guide/motivation", null);
                    return;
                }
            case 3:
                {
                    navigator.register(AccountDestination.INSTANCE, null, null);
                    return;
                }
            case 4:
                {
                    CongratsDestination congrats = new CongratsDestination(false);
                    // The second string comes from the new object's getRoute, and the third
                    // carries an {isGuideOrigin} placeholder. Index 6 builds the object with true
                    // and passes no third string.
                    navigator.register(congrats, congrats.getRoute(), "payments_route?isGuideOrigin={isGuideOrigin}");
                    return;
                }
            case 5:
                {
                    navigator.register(new FeatureDestination(false), null, null);
                    return;
                }
            case 6:
                {
                    CongratsDestination congrats = new CongratsDestination(true);
                    navigator.register(congrats, congrats.getRoute(), null);
                    return;
                }
            case 7:
                {
                    navigator.register(homeRoute, null, ScienceRoute.SCIENCE.routeName);
                    return;
                }
            case 8:
                {
                    // One query-style text carries three placeholders: offeringId, freeDaysCount
                    // and expireDate.
                    navigator.register(ClaimGiftDestination.INSTANCE, null,
                            "claim_gift?offeringId={offeringId}&freeDaysCount={freeDaysCount}&expireDate={expireDate}");
                    return;
                }
            case 9:
                {
                    IdProvider idProvider = ExerciseId.idProvider;
                    // getTitle supplies the second string and "guide/details/{guideId}" the third.
                    // Index 14 builds the collection with the same "exerciseSelectionRoot"
                    // argument but passes no third string.
                    ExerciseCollectionDestination collection = new ExerciseCollectionDestination("exerciseSelectionRoot");
                    navigator.register(collection, collection.getTitle(), "guide/details/{guideId}");
                    return;
                }
            case 10:
                {
                    BreathingSelection breathingSelection = BreathingSelection.INSTANCE;
                    // Shares the "guide/details/{guideId}" text with index 9, but wraps the
                    // BreathingSelection singleton and passes no second string.
                    navigator.register(new ExerciseSelectionDestination(breathingSelection), null, "guide/details/{guideId}");
                    return;
                }
            case 11:
                {
                    navigator.register(new FeatureDestination(true), null, null);
                    return;
                }
            case 12:
                {
                    navigator.register(motivationDestination, "guide/motivation", "guide/tips");
                    return;
                }
            case 13:
                {
                    navigator.register(homeRoute, null, null);
                    return;
                }
            case 14:
                {
                    IdProvider idProvider = ExerciseId.idProvider;
                    ExerciseCollectionDestination collection = new ExerciseCollectionDestination("exerciseSelectionRoot");
                    navigator.register(collection, collection.getTitle(), null);
                    return;
                }
            case 15:
                {
                    ExperienceHelper helper = ExerciseCatalog.experienceHelper;
                    // Built with different constructor arguments from the one in index 23; each
                    // passes its own getRoute result as the second string.
                    StartSolleVikDestination hypno = new StartSolleVikDestination(false, true, true, 12);
                    navigator.register(hypno, hypno.getRoute(), null);
                    return;
                }
            case 16:
                {
                    // Uses the literal "goal/change" as the second string instead of asking the
                    // destination for it.
                    navigator.register(GoalChangeRoute.INSTANCE, "goal/change", null);
                    return;
                }
            case 17:
                {
                    navigator.register(new FeatureDestination(false), null, null);
                    return;
                }
            case 18:
                {
                    navigator.register(loggedInDestination, null, "login_graph_route");
                    return;
                }
            case 19:
                {
                    // Indices 19, 24 and 26 make this same call, and indices 20, 25 and 27
                    // likewise repeat one gift registration with no strings.
                    navigator.register(onboardingDestination, null, "login_graph_route");
                    return;
                }
            case 20:
                {
                    navigator.register(giftDestination, null, null);
                    return;
                }
            case 21:
                {
                    // Built with a null first argument and false; its own getRoute supplies the
                    // second string.
                    OfferingDestination offering = new OfferingDestination(null, false);
                    navigator.register(offering, offering.getRoute(), null);
                    return;
                }
            case 22:
                {
                    navigator.register(LoginMireDorTestDestination.INSTANCE, null, null);
                    return;
                }
            case 23:
                {
                    // The only branch with more than one call. Three registrations happen in this
                    // order, and the last uses a StartSolleVikDestination whose route comes from
                    // getRoute.
                    navigator.register(loggedInDestination, null, "login_graph_route");
                    navigator.register(ScienceRoute.SCIENCE, null, null);
                    ExperienceHelper helper = ExerciseCatalog.experienceHelper;
                    StartSolleVikDestination hypno = new StartSolleVikDestination(true, false, false, 52);
                    navigator.register(hypno, hypno.getRoute(), null);
                    return;
                }
            case 24:
                {
                    navigator.register(onboardingDestination, null, "login_graph_route");
                    return;
                }
            case 25:
                {
                    navigator.register(giftDestination, null, null);
                    return;
                }
            case 26:
                {
                    navigator.register(onboardingDestination, null, "login_graph_route");
                    return;
                }
            case 27:
                {
                    navigator.register(giftDestination, null, null);
                    return;
                }
            case 28:
                {
                    GoalSelectOrigin origin = GoalSelectOrigin.Onboarding;
                    // Uses the Onboarding origin with two null arguments; the new object's
                    // getTitle supplies the second string.
                    SelectGoalDestination selectGoal = new SelectGoalDestination(null, null, origin);
                    navigator.register(selectGoal, selectGoal.getTitle(), null);
                    return;
                }
            default:
                {
                    // Any index outside 0 to 28, such as -1 or 29, lands here. The third string
                    // equals the value of LoggedInDestination's getSubtitle.
                    navigator.register(loggedInDestination, null, "logged_in_route");
                    return;
                }
        }
    }

    public NavGraphRegistrar(ComposableContentFunction navigator, int index) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.index = index;
        this.navigator = navigator;
    }
}

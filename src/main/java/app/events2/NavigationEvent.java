/*
 * Abstract OnboardingViewEvent subtype that adds no fields or methods.
 */
package app.events2;

import executors.OnboardingViewEvent;

public abstract class NavigationEvent extends OnboardingViewEvent {
}

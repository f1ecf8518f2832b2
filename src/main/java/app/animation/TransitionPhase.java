/*
 * Three ordered phases; AnimationSpecLambda branches on their ordinals 0, 1 and 2.
 */
package app.animation;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit;
}

/*
 * Value type that pairs a slide offset function with an animation spec, and bases equality,
 * hashing and text on both fields.
 */
package app.animation

import core.AnimationSpecData

class Slide(animationSpec: AnimationSpecData, slideOffset: SlideOffsetLambda) {
    val slideOffset: Function1<*, *> = slideOffset
    val animationSpec: AnimationSpecData = animationSpec

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Slide) {
            return false
        }
        if (slideOffset != other.slideOffset) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return true
    }

    /**
     * Combines the two hashes as offset times 31 plus spec, so hashes 2 and 5 give 67, and two
     * Slides that equals accepts hash alike.
     */
    override fun hashCode(): Int = slideOffset.hashCode() * 31 + animationSpec.hashCode()

    override fun toString(): String = "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
}

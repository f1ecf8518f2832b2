package onboardingend

/**
 * Maps the end screen's chosen answer to what it shows (the view model calls it as a static W, its
 * name in the build that was read).
 */
class AssessmentContentMapper {
    companion object {
        /** Only the default answer counts as improved, as the saved assessment result has it. */
        @JvmStatic
        fun W(selection: AssessmentSelection): AssessmentContent =
            AssessmentContent(selection = selection, isImproved = selection is AssessmentOption)
    }
}

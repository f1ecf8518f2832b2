/*
 * Maps an exercise category to a ResourceHolder built from the deep_link string resource together
 * with the build config's branchLiveKey.
 */
package ui.mapping

import app.config2.AppBuildConfig
import app.exercise.model.ExerciseCategories
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R

class DeepLinkMapper(
    val buildConfig: AppBuildConfig,
) : (ExerciseCategories) -> ResourceHolder {
    override fun invoke(
        from: ExerciseCategories
    ): ResourceHolder =
        ResourceHolder(
            R.string.deep_link,
            buildConfig.branchLiveKey,
        )
}

/*
 * Pairs an ExerciseVariantPackage with a StorageLocation value, with data-class equality, hashing
 * and copy.
 */
package app.exercise2

import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage

data class ExerciseVariantPackageInfo(
    val variantPackage: ExerciseVariantPackage,
    val storageType: StorageLocation,
)

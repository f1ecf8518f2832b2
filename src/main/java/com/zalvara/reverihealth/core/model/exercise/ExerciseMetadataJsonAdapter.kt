/*
 * Reads and writes ExerciseMetadata as a JSON object with eight keys, using one nested adapter per
 * value type, each fetched from Moshi once at construction. fromJson collects values in whatever
 * order the keys arrive, rejects explicit nulls at once, skips unknown keys, and after the object
 * closes requires all eight before calling the constructor. toJson emits the same eight keys in
 * declaration order and refuses a null value. The String and Int adapters are shared by several
 * properties, so replacing either one changes how each of those fields is read and written.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import app.exercise2.ExerciseType

class ExerciseMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExerciseMetadata>() {
  /**
   * selectName returns the position in this list, and the when branches in fromJson switch on
   * those positions, so adding or reordering a key means updating both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "exerciseType", "tags",
      "upperBoundDuration", "lowerBoundDuration", "variants")
  /**
   * Shared by id, title and description, although it is requested under the name id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val exerciseTypeAdapter: JsonAdapter<ExerciseType> = moshi.adapter(ExerciseType::class.java, emptySet(),
      "exerciseType")
  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tags")
  /**
   * Shared by upperBoundDuration and lowerBoundDuration.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "upperBoundDuration")
  private val listOfExerciseVariantMetadataAdapter: JsonAdapter<List<ExerciseVariantMetadata>> =
      moshi.adapter(newParameterizedType(List::class.java, ExerciseVariantMetadata::class.java),
      emptySet(), "variants")

  override fun fromJson(reader: JsonReader): ExerciseMetadata {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var exerciseType: ExerciseType? = null
    var tags: List<String>? = null
    var upperBoundDuration: Int? = null
    var lowerBoundDuration: Int? = null
    var variants: List<ExerciseVariantMetadata>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
            "description", reader)
        3 -> exerciseType = exerciseTypeAdapter.fromJson(reader) ?: throw unexpectedNull("exerciseType",
            "exerciseType", reader)
        4 -> tags = stringListAdapter.fromJson(reader) ?: throw unexpectedNull("tags", "tags",
            reader)
        5 -> upperBoundDuration = intAdapter.fromJson(reader) ?: throw unexpectedNull("upperBoundDuration",
            "upperBoundDuration", reader)
        6 -> lowerBoundDuration = intAdapter.fromJson(reader) ?: throw unexpectedNull("lowerBoundDuration",
            "lowerBoundDuration", reader)
        7 -> variants = listOfExerciseVariantMetadataAdapter.fromJson(reader) ?: throw unexpectedNull("variants", "variants", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, and the first absent key in this order is the one
    // reported; for example, an object holding only id and tags fails naming title.
    val localId = id ?: throw missingProperty("id", "id", reader)
    val localTitle = title ?: throw missingProperty("title", "title", reader)
    val localDescription = description ?: throw missingProperty("description", "description", reader)
    val localExerciseType = exerciseType ?: throw missingProperty("exerciseType", "exerciseType", reader)
    val localTags = tags ?: throw missingProperty("tags", "tags", reader)
    val localUpperBoundDuration = upperBoundDuration ?: throw missingProperty("upperBoundDuration",
        "upperBoundDuration", reader)
    val localLowerBoundDuration = lowerBoundDuration ?: throw missingProperty("lowerBoundDuration",
        "lowerBoundDuration", reader)
    val localVariants = variants ?: throw missingProperty("variants", "variants", reader)
    // Named arguments keep each value bound to the right parameter even though several share a
    // type.
    return ExerciseMetadata(
        id = localId,
        title = localTitle,
        description = localDescription,
        exerciseType = localExerciseType,
        tags = localTags,
        upperBoundDuration = localUpperBoundDuration,
        lowerBoundDuration = localLowerBoundDuration,
        variants = localVariants
    )
  }

  override fun toJson(writer: JsonWriter, value: ExerciseMetadata?) {
    if (value == null) {
      // The writer never receives a null from this adapter; callers that need JSON null must wrap
      // it with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Empty tags or variants lists are written as empty arrays, which fromJson accepts since only
    // null or absent values fail.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("exerciseType")
    exerciseTypeAdapter.toJson(writer, value.exerciseType)
    writer.name("tags")
    stringListAdapter.toJson(writer, value.tags)
    writer.name("upperBoundDuration")
    intAdapter.toJson(writer, value.upperBoundDuration)
    writer.name("lowerBoundDuration")
    intAdapter.toJson(writer, value.lowerBoundDuration)
    writer.name("variants")
    listOfExerciseVariantMetadataAdapter.toJson(writer, value.variants)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExerciseMetadata)"
}

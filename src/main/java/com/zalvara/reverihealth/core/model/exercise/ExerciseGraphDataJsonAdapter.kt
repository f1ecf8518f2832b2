/*
 * Converts ExerciseGraphData to and from a JSON object with the keys beginSegmentId, vertices and
 * adjacency. Each value goes through a nested adapter fetched once from the Moshi instance at
 * construction. fromJson reads the keys in any order into nullable locals, then requires all three
 * before building the data class, whose constructor also looks up the begin segment. toJson writes
 * the three keys in a fixed order.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ExerciseGraphDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExerciseGraphData>() {
  /**
   * selectName returns an index into this list, so 0 means beginSegmentId, 1 vertices and 2
   * adjacency; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beginSegmentId", "vertices", "adjacency")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "beginSegmentId")
  private val mapOfStringExerciseSegmentAdapter: JsonAdapter<Map<String, ExerciseSegment>> =
      moshi.adapter(newParameterizedType(Map::class.java, String::class.java,
      ExerciseSegment::class.java), emptySet(), "vertices")
  /**
   * Builds the nested generic type Map<String, Map<String, Set<Int>>>; the Set element uses the
   * boxed Integer class because a generic type argument cannot be a primitive.
   */
  private val mapOfStringMapOfStringSetOfIntAdapter:
      JsonAdapter<Map<String, Map<String, Set<Int>>>> = moshi.adapter(newParameterizedType(Map::class.java,
      String::class.java, newParameterizedType(Map::class.java, String::class.java,
      newParameterizedType(Set::class.java, Int::class.javaObjectType))), emptySet(), "adjacency")

  override fun fromJson(reader: JsonReader): ExerciseGraphData {
    var beginSegmentId: String? = null
    var vertices: Map<String, ExerciseSegment>? = null
    var adjacency: Map<String, Map<String, Set<Int>>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch simply overwrites the
      // local.
      when (reader.selectName(options)) {
        0 -> beginSegmentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("beginSegmentId",
            "beginSegmentId", reader)
        1 -> vertices = mapOfStringExerciseSegmentAdapter.fromJson(reader) ?: throw unexpectedNull("vertices", "vertices",
            reader)
        2 -> adjacency = mapOfStringMapOfStringSetOfIntAdapter.fromJson(reader) ?:
            throw unexpectedNull("adjacency", "adjacency", reader)
        -1 -> {
          // Names not in options give -1; both the name and its value are consumed so the loop
          // resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null already failed above with unexpectedNull; only a key that is absent
    // fails here with missingProperty.
    val localBeginSegmentId = beginSegmentId ?: throw missingProperty("beginSegmentId",
        "beginSegmentId", reader)
    val localVertices = vertices ?: throw missingProperty("vertices", "vertices", reader)
    val localAdjacency = adjacency ?: throw missingProperty("adjacency", "adjacency", reader)
    return ExerciseGraphData(
        beginSegmentId = localBeginSegmentId,
        vertices = localVertices,
        adjacency = localAdjacency
    )
  }

  override fun toJson(writer: JsonWriter, value: ExerciseGraphData?) {
    if (value == null) {
      // Null is rejected instead of written; wrapping this adapter with nullSafe writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beginSegmentId")
    stringAdapter.toJson(writer, value.beginSegmentId)
    writer.name("vertices")
    mapOfStringExerciseSegmentAdapter.toJson(writer, value.vertices)
    writer.name("adjacency")
    mapOfStringMapOfStringSetOfIntAdapter.toJson(writer, value.adjacency)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ExerciseGraphData)"
}

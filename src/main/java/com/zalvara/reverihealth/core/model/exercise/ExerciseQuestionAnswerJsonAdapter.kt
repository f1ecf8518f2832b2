/*
 * Converts ExerciseQuestionAnswer to and from a JSON object with Moshi, handing each of its four
 * fields to a per-type adapter taken from the Moshi instance at construction. Reading matches keys
 * by index against options, skips unknown keys, and needs all four fields present and non-null
 * before it builds the object. Writing emits the same four keys in a fixed order, and a null
 * answer raises an exception rather than being written.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class ExerciseQuestionAnswerJsonAdapter (moshi: Moshi) : JsonAdapter<ExerciseQuestionAnswer>() {
    /**
     * The index of each name here must match the when branches in fromJson: 0 value, 1 label, 2
     * intentValues, 3 checkPartialMatch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("value", "label", "intentValues", "checkPartialMatch")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * A parameterized List<String> type is requested so that each element is decoded as a String,
     * not an untyped value.
     */
    val intentValuesAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "intentValues"
    )
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "checkPartialMatch")

    override fun fromJson(reader: JsonReader): ExerciseQuestionAnswer {
        reader.beginObject()
        var bool: Boolean? = null
        var int: Int? = null
        var string: String? = null
        var list: List<String>? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so unknown keys are skipped and
            // duplicate keys simply overwrite the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and then its value must both be skipped to leave the reader at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    int = intAdapter.fromJson(reader)
                    // An explicit JSON null is reported here as an unexpected null, which keeps it
                    // apart from a key that is missing altogether, checked after endObject.
                    if (int == null) throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    string = stringAdapter.fromJson(reader)
                    if (string == null) throw Util.unexpectedNull("label", "label", reader)
                }
                2 -> {
                    list = intentValuesAdapter.fromJson(reader)
                    if (list == null) throw Util.unexpectedNull("intentValues", "intentValues", reader)
                }
                3 -> {
                    bool = booleanAdapter.fromJson(reader)
                    if (bool == null) throw Util.unexpectedNull("checkPartialMatch", "checkPartialMatch", reader)
                }
            }
        }
        reader.endObject()
        // Any field still null here was absent; for example
        // {"value":1,"label":"a","intentValues":[]} passes the first three checks and fails on
        // checkPartialMatch.
        if (int == null) throw Util.missingProperty("value__", "value", reader)
        val intValue: Int = int
        if (string == null) throw Util.missingProperty("label", "label", reader)
        if (list == null) throw Util.missingProperty("intentValues", "intentValues", reader)
        if (bool == null) throw Util.missingProperty("checkPartialMatch", "checkPartialMatch", reader)
        return ExerciseQuestionAnswer(intValue, string, list, bool)
    }

    override fun toJson(writer: JsonWriter, exerciseQuestionAnswer: ExerciseQuestionAnswer?) {
        // Callers that must write a null answer have to wrap this adapter with nullSafe().
        if (exerciseQuestionAnswer == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, exerciseQuestionAnswer.value)
        writer.name("label")
        stringAdapter.toJson(writer, exerciseQuestionAnswer.label)
        writer.name("intentValues")
        intentValuesAdapter.toJson(writer, exerciseQuestionAnswer.intentValues as List<String>)
        writer.name("checkPartialMatch")
        booleanAdapter.toJson(writer, exerciseQuestionAnswer.checkPartialMatch)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExerciseQuestionAnswer)"
}

/*
 * Converts ExerciseVariantPackage to and from a JSON object through Moshi, using one delegate
 * adapter per value type resolved in the constructor. fromJson gathers the nine properties in any
 * order into nullable locals and builds the object only after the closing brace. toJson writes all
 * nine in a fixed order. Seven properties are required and non-null. interactiveGraph and
 * nonInteractiveGraph may be absent or null and then stay null.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import app.exercise2.ImprovedWhen
import app.exercise2.InteractionMode

public class ExerciseVariantPackageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExerciseVariantPackage>() {
    /**
     * fromJson's when branches depend on this numbering: 4 and 5 are the two graphs, 6 is
     * hasNightMode, 7 is isImprovedWhen and 8 is interactivityTypes.
     */
    private final val options: JsonReader.Options =
        JsonReader.Options.of(
            "exerciseId",
            "variantId",
            "graphVersion",
            "audioZipVersion",
            "interactiveGraph",
            "nonInteractiveGraph",
            "hasNightMode",
            "isImprovedWhen",
            "interactivityTypes"
        )

    /**
     * Serves both string ids. The name argument labels only the first property using it.
     */
    private final val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "exerciseId")

    /**
     * Serves both version numbers.
     */
    private final val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "graphVersion")

    /**
     * The only delegate declared with a nullable type, matching the two nullable graph properties
     * it serves.
     */
    private final val graphDataAdapter: JsonAdapter<ExerciseGraphData?> =
        moshi.adapter(ExerciseGraphData::class.java, emptySet(), "interactiveGraph")

    private final val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasNightMode")

    /**
     * Decodes isImprovedWhen through whatever adapter Moshi provides for ImprovedWhen.
     */
    private final val isImprovedWhenAdapter: JsonAdapter<ImprovedWhen> =
        moshi.adapter(ImprovedWhen::class.java, emptySet(), "isImprovedWhen")

    /**
     * The parameterized List type lets elements go through Moshi's InteractionMode adapter.
     */
    private final val interactivityTypesAdapter: JsonAdapter<List<InteractionMode>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InteractionMode::class.java),
            emptySet(), "interactivityTypes")

    /**
     * 44 is the exact result length: 20 for GeneratedJsonAdapter, 2 parentheses and 22 for
     * ExerciseVariantPackage.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ExerciseVariantPackage")
        append(')')
    }

    /**
     * A later duplicate key replaces the earlier value. Required properties throw on explicit null
     * or absence, while the two graph properties are exempt from both checks.
     */
    public override fun fromJson(reader: JsonReader): ExerciseVariantPackage {
        var exerciseId: String? = null
        var variantId: String? = null
        var graphVersion: Int? = null
        var audioZipVersion: Int? = null
        var interactiveGraph: ExerciseGraphData? = null
        var nonInteractiveGraph: ExerciseGraphData? = null
        // Boolean? lets an absent hasNightMode be told apart from false.
        var hasNightMode: Boolean? = null
        var isImprovedWhen: ImprovedWhen? = null
        var interactivityTypes: List<InteractionMode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a name outside options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value, including a nested graph, must be consumed before the next
                    // name can be read.
                    reader.skipValue()
                }
                0 -> {
                    exerciseId = stringAdapter.fromJson(reader)
                    if (exerciseId == null) {
                        throw Util.unexpectedNull("exerciseId", "exerciseId", reader)
                    }
                }
                1 -> {
                    variantId = stringAdapter.fromJson(reader)
                    if (variantId == null) {
                        throw Util.unexpectedNull("variantId", "variantId", reader)
                    }
                }
                2 -> {
                    graphVersion = intAdapter.fromJson(reader)
                    if (graphVersion == null) {
                        throw Util.unexpectedNull("graphVersion", "graphVersion", reader)
                    }
                }
                3 -> {
                    audioZipVersion = intAdapter.fromJson(reader)
                    if (audioZipVersion == null) {
                        throw Util.unexpectedNull("audioZipVersion", "audioZipVersion", reader)
                    }
                }
                4 -> {
                    // There is no null check here. An explicit null and an absent key both leave
                    // interactiveGraph null, which the constructor accepts.
                    interactiveGraph = graphDataAdapter.fromJson(reader)
                }
                5 -> {
                    nonInteractiveGraph = graphDataAdapter.fromJson(reader)
                }
                6 -> {
                    // A JSON null is rejected even though false would be valid, so the value must
                    // be a real boolean.
                    hasNightMode = booleanAdapter.fromJson(reader)
                    if (hasNightMode == null) {
                        throw Util.unexpectedNull("hasNightMode", "hasNightMode", reader)
                    }
                }
                7 -> {
                    isImprovedWhen = isImprovedWhenAdapter.fromJson(reader)
                    if (isImprovedWhen == null) {
                        throw Util.unexpectedNull("isImprovedWhen", "isImprovedWhen", reader)
                    }
                }
                8 -> {
                    interactivityTypes = interactivityTypesAdapter.fromJson(reader)
                    if (interactivityTypes == null) {
                        throw Util.unexpectedNull("interactivityTypes", "interactivityTypes", reader)
                    }
                }
                else -> {
                }
            }
        }
        // Closes the object before any missing-property check runs.
        reader.endObject()
        // Only the seven required values go through ?: throw. For example, an object with every
        // key but hasNightMode fails here, while one lacking both graphs succeeds with nulls.
        return ExerciseVariantPackage(
            exerciseId = exerciseId ?: throw Util.missingProperty("exerciseId", "exerciseId", reader),
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            graphVersion = graphVersion ?: throw Util.missingProperty("graphVersion", "graphVersion",
                reader),
            audioZipVersion = audioZipVersion ?: throw Util.missingProperty("audioZipVersion",
                "audioZipVersion", reader),
            interactiveGraph = interactiveGraph,
            nonInteractiveGraph = nonInteractiveGraph,
            hasNightMode = hasNightMode ?: throw Util.missingProperty("hasNightMode", "hasNightMode",
                reader),
            isImprovedWhen = isImprovedWhen ?: throw Util.missingProperty("isImprovedWhen",
                "isImprovedWhen", reader),
            interactivityTypes = interactivityTypes ?: throw
            Util.missingProperty("interactivityTypes", "interactivityTypes", reader)
        )
    }

    /**
     * Writes all nine names, including the graph names when their values are null. A null value_
     * is rejected because nulls are not handled here.
     */
    public override fun toJson(writer: JsonWriter, value_: ExerciseVariantPackage?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exerciseId")
        stringAdapter.toJson(writer, value_.exerciseId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("graphVersion")
        intAdapter.toJson(writer, value_.graphVersion)
        writer.name("audioZipVersion")
        intAdapter.toJson(writer, value_.audioZipVersion)
        // A null graph is passed to graphDataAdapter unchanged, so that adapter and the writer
        // decide how it is written.
        writer.name("interactiveGraph")
        graphDataAdapter.toJson(writer, value_.interactiveGraph)
        writer.name("nonInteractiveGraph")
        graphDataAdapter.toJson(writer, value_.nonInteractiveGraph)
        writer.name("hasNightMode")
        booleanAdapter.toJson(writer, value_.hasNightMode)
        writer.name("isImprovedWhen")
        isImprovedWhenAdapter.toJson(writer, value_.isImprovedWhen)
        writer.name("interactivityTypes")
        interactivityTypesAdapter.toJson(writer, value_.interactivityTypes)
        writer.endObject()
    }
}

/*
 * Converts ExerciseVariantMetadata to and from a JSON object with Moshi. The constructor resolves
 * one delegate adapter per value type, and both directions hand each property's value to those
 * delegates. fromJson gathers properties in any order into nullable locals and builds the object
 * only after the closing brace. toJson writes every property in one fixed order. All eight
 * properties are required and none may be JSON null.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import app.exercise2.InteractionMode

public class ExerciseVariantMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExerciseVariantMetadata>() {
    /**
     * selectName returns indices in this order, so 0 is exerciseId, 5 is interactivityTypes and 7
     * is audioZipVersion. Reordering or inserting a name without renumbering the when branches in
     * fromJson would route values into the wrong locals.
     */
    private final val options: JsonReader.Options =
        JsonReader.Options.of(
            "exerciseId",
            "variantId",
            "interactiveLowerBoundDuration",
            "interactiveUpperBoundDuration",
            "nonInteractiveDuration",
            "interactivityTypes",
            "graphVersion",
            "audioZipVersion"
        )

    /**
     * Shared by exerciseId and variantId. The name argument labels only the first property that
     * uses it.
     */
    private final val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "exerciseId")

    /**
     * One adapter serves all five Int properties, since they share a type and carry no qualifier
     * annotations (the empty set).
     */
    private final val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "interactiveLowerBoundDuration")

    /**
     * Built from a parameterized List type so that each element is converted by Moshi's adapter
     * for InteractionMode.
     */
    private final val interactivityTypesAdapter: JsonAdapter<List<InteractionMode>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, InteractionMode::class.java),
            emptySet(), "interactivityTypes")

    /**
     * Capacity 45 is the exact result length: 20 characters for GeneratedJsonAdapter, 2
     * parentheses and 23 for ExerciseVariantMetadata.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ExerciseVariantMetadata")
        append(')')
    }

    /**
     * Throws rather than returning partial data. An explicit null fails at once through
     * unexpectedNull, and a property never seen fails after the object closes through
     * missingProperty. A repeated key overwrites the earlier value, so graphVersion 1 followed by
     * graphVersion 2 yields 2.
     */
    public override fun fromJson(reader: JsonReader): ExerciseVariantMetadata {
        var exerciseId: String? = null
        var variantId: String? = null
        var interactiveLowerBoundDuration: Int? = null
        var interactiveUpperBoundDuration: Int? = null
        var nonInteractiveDuration: Int? = null
        var interactivityTypes: List<InteractionMode>? = null
        var graphVersion: Int? = null
        var audioZipVersion: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index in options, or -1 for any name outside the eight.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are ignored, not rejected. Both the name and its whole value,
                    // nested or not, must be consumed so that the loop resumes at the next name.
                    reader.skipValue()
                }
                0 -> {
                    exerciseId = stringAdapter.fromJson(reader)
                    // The null check keeps "seen as null" apart from "not seen". The first is
                    // reported here with the reader's path.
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
                    interactiveLowerBoundDuration = intAdapter.fromJson(reader)
                    if (interactiveLowerBoundDuration == null) {
                        throw Util.unexpectedNull("interactiveLowerBoundDuration",
                            "interactiveLowerBoundDuration", reader)
                    }
                }
                3 -> {
                    interactiveUpperBoundDuration = intAdapter.fromJson(reader)
                    if (interactiveUpperBoundDuration == null) {
                        throw Util.unexpectedNull("interactiveUpperBoundDuration",
                            "interactiveUpperBoundDuration", reader)
                    }
                }
                4 -> {
                    nonInteractiveDuration = intAdapter.fromJson(reader)
                    if (nonInteractiveDuration == null) {
                        throw Util.unexpectedNull("nonInteractiveDuration", "nonInteractiveDuration",
                            reader)
                    }
                }
                5 -> {
                    // An empty array is accepted and yields an empty list.
                    interactivityTypes = interactivityTypesAdapter.fromJson(reader)
                    if (interactivityTypes == null) {
                        throw Util.unexpectedNull("interactivityTypes", "interactivityTypes", reader)
                    }
                }
                6 -> {
                    graphVersion = intAdapter.fromJson(reader)
                    if (graphVersion == null) {
                        throw Util.unexpectedNull("graphVersion", "graphVersion", reader)
                    }
                }
                7 -> {
                    audioZipVersion = intAdapter.fromJson(reader)
                    if (audioZipVersion == null) {
                        throw Util.unexpectedNull("audioZipVersion", "audioZipVersion", reader)
                    }
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace before any missing-property check, so the object is fully
        // read even when construction then fails.
        reader.endObject()
        // Each ?: throw reports a property absent from the JSON by name. For example, an object
        // lacking audioZipVersion passes the loop but throws here.
        return ExerciseVariantMetadata(
            exerciseId = exerciseId ?: throw Util.missingProperty("exerciseId", "exerciseId", reader),
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            interactiveLowerBoundDuration = interactiveLowerBoundDuration ?: throw
            Util.missingProperty("interactiveLowerBoundDuration", "interactiveLowerBoundDuration",
                reader),
            interactiveUpperBoundDuration = interactiveUpperBoundDuration ?: throw
            Util.missingProperty("interactiveUpperBoundDuration", "interactiveUpperBoundDuration",
                reader),
            nonInteractiveDuration = nonInteractiveDuration ?: throw
            Util.missingProperty("nonInteractiveDuration", "nonInteractiveDuration", reader),
            interactivityTypes = interactivityTypes ?: throw
            Util.missingProperty("interactivityTypes", "interactivityTypes", reader),
            graphVersion = graphVersion ?: throw Util.missingProperty("graphVersion", "graphVersion",
                reader),
            audioZipVersion = audioZipVersion ?: throw Util.missingProperty("audioZipVersion",
                "audioZipVersion", reader)
        )
    }

    /**
     * A null value_ is rejected because this adapter does not handle null itself.
     */
    public override fun toJson(writer: JsonWriter, value_: ExerciseVariantMetadata?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written as literals, not taken from options, so renaming a JSON key means
        // changing both places.
        writer.beginObject()
        writer.name("exerciseId")
        stringAdapter.toJson(writer, value_.exerciseId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("interactiveLowerBoundDuration")
        intAdapter.toJson(writer, value_.interactiveLowerBoundDuration)
        writer.name("interactiveUpperBoundDuration")
        intAdapter.toJson(writer, value_.interactiveUpperBoundDuration)
        writer.name("nonInteractiveDuration")
        intAdapter.toJson(writer, value_.nonInteractiveDuration)
        writer.name("interactivityTypes")
        interactivityTypesAdapter.toJson(writer, value_.interactivityTypes)
        writer.name("graphVersion")
        intAdapter.toJson(writer, value_.graphVersion)
        writer.name("audioZipVersion")
        intAdapter.toJson(writer, value_.audioZipVersion)
        writer.endObject()
    }
}

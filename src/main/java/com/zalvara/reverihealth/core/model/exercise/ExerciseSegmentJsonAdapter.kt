/*
 * Converts ExerciseSegment objects to and from a JSON object with sixteen fixed keys, handing each
 * value to a Moshi adapter that is built once per field type when this adapter is constructed.
 * Reading walks the object key by key and matches names against a prebuilt option table. Along the
 * way it records in an integer bit mask which keys from isInitialStressorLevelQuestion onward were
 * present. Once the object closes, that mask chooses between a plain constructor call and a
 * reflective call to Kotlin's default-argument constructor, whose lookup is cached across calls.
 * Writing emits every property in the same key order whatever its value.
 */
package com.zalvara.reverihealth.core.model.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.exercise2.ExerciseQuestionType
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class ExerciseSegmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExerciseSegment>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. A new key must be appended here and given a matching branch,
     * mask bit and constructor parameter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "audioFile",
            "audioFileDuration",
            "questionType",
            "isInitialStressorLevelQuestion",
            "isFinalStressorLevelQuestion",
            "isPlayable",
            "isLastStep",
            "isSkippable",
            "isCompletion",
            "question",
            "questionTitle",
            "answers",
            "delayForNoSpeechRecognized",
            "delayForSpeechInProgress",
            "defaultResponseValue",
        )

    /**
     * Shared by id, audioFile and question; a JSON null comes back as Kotlin null and is turned
     * into an error by the elvis checks in fromJson, not by this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves audioFileDuration and both delay fields, since all three are primitive doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "audioFileDuration")

    private val questionTypeAdapter: JsonAdapter<ExerciseQuestionType> =
        moshi.adapter(ExerciseQuestionType::class.java, emptySet(), "questionType")

    /**
     * One adapter serves all six boolean flag keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isInitialStressorLevelQuestion")

    /**
     * Same String type as stringAdapter but typed nullable, because questionTitle is the one
     * property whose reads and writes accept null.
     */
    private val questionTitleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "questionTitle")

    private val answersAdapter: JsonAdapter<List<ExerciseQuestionAnswer>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExerciseQuestionAnswer::class.java,
            ),
            emptySet(),
            "answers",
        )

    private val defaultResponseValueAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "defaultResponseValue")

    @Volatile
    private var constructorRef: Constructor<ExerciseSegment>? = null

    override fun fromJson(reader: JsonReader): ExerciseSegment {
        var id: String? = null
        var audioFile: String? = null
        var audioFileDuration: Double? = null
        var questionType: ExerciseQuestionType? = null
        var isInitialStressorLevelQuestion: Boolean = false
        var isFinalStressorLevelQuestion: Boolean = false
        var isPlayable: Boolean = false
        var isLastStep: Boolean = false
        var isSkippable: Boolean = false
        var isCompletion: Boolean = false
        var question: String? = null
        var questionTitle: String? = null
        var answers: List<ExerciseQuestionAnswer>? = null
        var delayForNoSpeechRecognized: Double = 0.0
        var delayForSpeechInProgress: Double = 0.0
        var defaultResponseValue: Int = 0

        // Starts with all 32 bits set, and each branch for keys 4 to 15 clears the bit with the
        // same index: isInitialStressorLevelQuestion clears 0x10 and defaultResponseValue clears
        // 0x8000. A bit still set after the loop marks a key the JSON lacked.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested objects or arrays included, are
                    // discarded so that extra fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key simply overwrites the earlier value; for keys 4 to 15,
                    // clearing the same bit again changes nothing.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    audioFile = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audioFile", "audioFile", reader)
                }

                2 -> {
                    audioFileDuration = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("audioFileDuration", "audioFileDuration", reader)
                }

                3 -> {
                    questionType = questionTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionType", "questionType", reader)
                }

                4 -> {
                    isInitialStressorLevelQuestion = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isInitialStressorLevelQuestion",
                            "isInitialStressorLevelQuestion",
                            reader,
                        )
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    isFinalStressorLevelQuestion = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFinalStressorLevelQuestion",
                            "isFinalStressorLevelQuestion",
                            reader,
                        )
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    isPlayable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPlayable", "isPlayable", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    isLastStep = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLastStep", "isLastStep", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    isSkippable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSkippable", "isSkippable", reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    isCompletion = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCompletion", "isCompletion", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    question = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("question", "question", reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    // Unlike the other keys, an explicit JSON null is accepted here and still
                    // clears bit 11, so null is passed on as a value that was read.
                    questionTitle = questionTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    answers = answersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answers", "answers", reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    delayForNoSpeechRecognized = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "delayForNoSpeechRecognized",
                            "delayForNoSpeechRecognized",
                            reader,
                        )
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    delayForSpeechInProgress = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "delayForSpeechInProgress",
                            "delayForSpeechInProgress",
                            reader,
                        )
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    defaultResponseValue = defaultResponseValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "defaultResponseValue",
                            "defaultResponseValue",
                            reader,
                        )
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were read: call the constructor directly
        return if (mask0 == 0xFFFF000F.toInt()) {
            // The mask equals 0xFFFF000F only when bits 4 to 15 were all cleared while bits 0 to
            // 3, the four keys without a mask branch, and bits 16 to 31 stayed set. For example,
            // JSON lacking only isPlayable leaves 0xFFFF004F and goes to the reflective branch. On
            // this path question and answers are non-null, because their bits are cleared only
            // after a non-null read, so the casts hold.
            ExerciseSegment(
                id = requireNotNull(id) { throw Util.missingProperty("id", "id", reader) },
                audioFile =
                    requireNotNull(audioFile) {
                        throw Util.missingProperty("audioFile", "audioFile", reader)
                    },
                audioFileDuration =
                    requireNotNull(audioFileDuration) {
                        throw Util.missingProperty("audioFileDuration", "audioFileDuration", reader)
                    },
                questionType =
                    requireNotNull(questionType) {
                        throw Util.missingProperty("questionType", "questionType", reader)
                    },
                isInitialStressorLevelQuestion = isInitialStressorLevelQuestion,
                isFinalStressorLevelQuestion = isFinalStressorLevelQuestion,
                isPlayable = isPlayable,
                isLastStep = isLastStep,
                isSkippable = isSkippable,
                isCompletion = isCompletion,
                question = question as String,
                questionTitle = questionTitle,
                answers = answers as List<ExerciseQuestionAnswer>,
                delayForNoSpeechRecognized = delayForNoSpeechRecognized,
                delayForSpeechInProgress = delayForSpeechInProgress,
                defaultResponseValue = defaultResponseValue,
            )
        } else {
            // Any absent key from 4 to 15 lands here. The parameter list mirrors the sixteen
            // properties followed by the int mask and the marker, which is how Kotlin compiles a
            // constructor with default arguments, so it must change whenever ExerciseSegment's
            // parameters change.
            val localConstructor = constructorRef ?: run {
                ExerciseSegment::class.java.getDeclaredConstructor(
                    String::class.java, // id
                    String::class.java, // audioFile
                    Double::class.javaPrimitiveType!!, // audioFileDuration
                    ExerciseQuestionType::class.java, // questionType
                    Boolean::class.javaPrimitiveType!!, // isInitialStressorLevelQuestion
                    Boolean::class.javaPrimitiveType!!, // isFinalStressorLevelQuestion
                    Boolean::class.javaPrimitiveType!!, // isPlayable
                    Boolean::class.javaPrimitiveType!!, // isLastStep
                    Boolean::class.javaPrimitiveType!!, // isSkippable
                    Boolean::class.javaPrimitiveType!!, // isCompletion
                    String::class.java, // question
                    String::class.java, // questionTitle
                    List::class.java, // answers
                    Double::class.javaPrimitiveType!!, // delayForNoSpeechRecognized
                    Double::class.javaPrimitiveType!!, // delayForSpeechInProgress
                    Int::class.javaPrimitiveType!!, // defaultResponseValue
                    Int::class.javaPrimitiveType!!, // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER, // DefaultConstructorMarker
                ).also {
                    constructorRef = it
                }
            }

            // Passing mask0 lets the constructor use declared defaults for every parameter whose
            // bit is still set, while the four keys checked with missingProperty must be present
            // in every payload. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                audioFile ?: throw Util.missingProperty("audioFile", "audioFile", reader),
                audioFileDuration
                    ?: throw Util.missingProperty("audioFileDuration", "audioFileDuration", reader),
                questionType
                    ?: throw Util.missingProperty("questionType", "questionType", reader),
                isInitialStressorLevelQuestion,
                isFinalStressorLevelQuestion,
                isPlayable,
                isLastStep,
                isSkippable,
                isCompletion,
                question,
                questionTitle,
                answers,
                delayForNoSpeechRecognized,
                delayForSpeechInProgress,
                defaultResponseValue,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ExerciseSegment?,
    ) {
        // Only non-null values are accepted; callers that need null output wrap this adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every property is emitted. Output
        // read back through fromJson therefore takes the direct constructor path, unless the
        // writer drops a null questionTitle pair, which Moshi writers do when serializeNulls is
        // off.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("audioFile")
        stringAdapter.toJson(writer, value.audioFile)
        writer.name("audioFileDuration")
        doubleAdapter.toJson(writer, value.audioFileDuration)
        writer.name("questionType")
        questionTypeAdapter.toJson(writer, value.questionType)
        writer.name("isInitialStressorLevelQuestion")
        booleanAdapter.toJson(writer, value.isInitialStressorLevelQuestion)
        writer.name("isFinalStressorLevelQuestion")
        booleanAdapter.toJson(writer, value.isFinalStressorLevelQuestion)
        writer.name("isPlayable")
        booleanAdapter.toJson(writer, value.isPlayable)
        writer.name("isLastStep")
        booleanAdapter.toJson(writer, value.isLastStep)
        writer.name("isSkippable")
        booleanAdapter.toJson(writer, value.isSkippable)
        writer.name("isCompletion")
        booleanAdapter.toJson(writer, value.isCompletion)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("questionTitle")
        questionTitleAdapter.toJson(writer, value.questionTitle)
        writer.name("answers")
        answersAdapter.toJson(writer, value.answers)
        writer.name("delayForNoSpeechRecognized")
        doubleAdapter.toJson(writer, value.delayForNoSpeechRecognized)
        writer.name("delayForSpeechInProgress")
        doubleAdapter.toJson(writer, value.delayForSpeechInProgress)
        writer.name("defaultResponseValue")
        defaultResponseValueAdapter.toJson(writer, value.defaultResponseValue)
        writer.endObject()
    }

    /**
     * The capacity 37 is exactly the result's length: 21 characters of "GeneratedJsonAdapter("
     * plus 15 of "ExerciseSegment" plus the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("ExerciseSegment")
            append(')')
        }
}

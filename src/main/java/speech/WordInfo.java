/*
 * Holds timing and text for one recognized word: start and end offsets as Durations, the word, a
 * confidence score and a speaker label. The strings start empty and the Durations null. q answers
 * the protobuf-lite runtime and uses DefaultInstanceBuilder id 10, which maps back to this class,
 * for its builder.
 */
package speech;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import util.MethodDispatch;

public final class WordInfo extends GeneratedMessageLite
{
    public static final int START_OFFSET_FIELD_NUMBER = 1;
    private Duration startOffset_;
    public static final int END_OFFSET_FIELD_NUMBER = 2;
    private Duration endOffset_;
    public static final int WORD_FIELD_NUMBER = 3;
    private String word_;
    public static final int CONFIDENCE_FIELD_NUMBER = 4;
    private float confidence_;
    /**
     * Field number 6 follows 4 directly; no field in this class uses 5.
     */
    public static final int SPEAKER_LABEL_FIELD_NUMBER = 6;
    private String speakerLabel_;
    private static final WordInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private static volatile Parser<WordInfo> PARSER;

    static
    {
        GeneratedMessageLite.registerDefaultInstance(WordInfo.class, DEFAULT_INSTANCE = new WordInfo());
    }

    public WordInfo()
    {
        // Both strings get an empty starting value so neither is null; confidence_ starts at 0.
        this.word_ = "";
        this.speakerLabel_ = "";
    }

    public static WordInfo getDefaultInstance()
    {
        return WordInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final Object q(final int methodToInvoke)
    {
        switch (MethodDispatch.select(methodToInvoke))
        {
            case 1:
                return null;
            case 3:
                return new WordInfo();
            case 4:
                return new DefaultInstanceBuilder(10);
            case 5:
                return WordInfo.DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            case 2:
                // After bitField0_, the names follow field-number order 1, 2, 3, 4, 6.
                return new RawMessageInfo(WordInfo.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "startOffset_", "endOffset_", "word_", "confidence_", "speakerLabel_" });
            case 6:
            {
                final Parser<WordInfo> parser = WordInfo.PARSER;
                if (parser == null)
                {
                    // The second null check inside the lock keeps a parser made by a racing thread
                    // from being overwritten.
                    synchronized (WordInfo.class) {
                        final Parser<WordInfo> parser2 = WordInfo.PARSER;
                        if (parser2 == null)
                        {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(WordInfo.DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}

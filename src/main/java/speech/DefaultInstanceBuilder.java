/*
 * Creates protobuf-lite builders that start from a message's default instance, chosen by a small
 * integer id. defaultInstanceFor turns the id into a default instance, and every constructor ends
 * in the one-argument form, which passes that instance to the library Builder. The two-argument
 * overloads first narrow the id to a fixed group and replace anything outside it with the group's
 * lowest id. Message classes in this package pass their own id from their builder case, as
 * WordInfo does with 10.
 */
package speech;

import com.google.protobuf.GeneratedMessageLite;
import markers.OverloadMarker;

public final class DefaultInstanceBuilder extends GeneratedMessageLite.Builder
{
    // Maps a message id to the default instance the builder starts from.
    private static GeneratedMessageLite defaultInstanceFor(final int proto)
    {
        // Ids 1 to 29 each name one default instance with no gaps, so only values below 1 or above
        // 29 reach the default branch.
        switch (proto)
        {
            case 1:
                return Resource.getDefaultInstance();
            case 2:
                return ValueWrapper.getDefaultInstance();
            case 3:
                return RecognitionFeatures.getDefaultInstance();
            case 4:
                return UsageInfo.getDefaultInstance();
            case 5:
                return SpeakerDiarizationConfig.getDefaultInstance();
            case 6:
                return SpeechAlternative.getDefaultInstance();
            case 7:
                return VoiceActivityTimeout.getDefaultInstance();
            case 8:
                return StreamingRecognitionResult.getDefaultInstance();
            case 9:
                return StreamingRecognizeResponse.getDefaultInstance();
            case 10:
                return WordInfo.getDefaultInstance();
            case 11:
                return protos.Envelope.getDefaultInstance();
            case 12:
                return protos.Header.getDefaultInstance();
            case 13:
                return protos.Handshake.getDefaultInstance();
            case 14:
                return protos.Identity.getDefaultInstance();
            case 15:
                return protos.Notice.getDefaultInstance();
            case 16:
                return protos.Options.getDefaultInstance();
            case 17:
                return protos.Settings.getDefaultInstance();
            case 18:
                return protos.Session.getDefaultInstance();
            case 19:
                return protos.Status.getDefaultInstance();
            case 20:
                return protos.Summary.getDefaultInstance();
            case 21:
                return protos.Action.getDefaultInstance();
            case 22:
                return protos.Batch.getDefaultInstance();
            case 23:
                return protos.Channel.getDefaultInstance();
            case 24:
                return protos.Detail.getDefaultInstance();
            case 25:
                return schema.Entry.getDefaultInstance();
            case 26:
                return payloads.Document.getDefaultInstance();
            case 27:
                return payloads.Event.getDefaultInstance();
            case 28:
                return payloads.Key.getDefaultInstance();
            case 29:
                return payloads.Label.getDefaultInstance();
            // Any unmatched id, including the 0 that EmptyMessage passes and negative values,
            // yields EmptyMessage's default instead of throwing.
            default:
                return EmptyMessage.getDefaultInstance();
        }
    }

    public DefaultInstanceBuilder(final int n)
    {
        super(defaultInstanceFor(n));
    }

    // Ids 12 to 14 are kept; any other id falls back to 11.
    public DefaultInstanceBuilder(final int n, final int unused)
    {
        // For example, (5, 0) becomes 11 and starts from protos.Envelope, while (13, 0) keeps 13
        // and starts from protos.Handshake.
        this(n == 12 || n == 13 || n == 14 ? n : 11);
    }

    // Ids 18 to 24 are kept; any other id falls back to 17.
    public DefaultInstanceBuilder(final int n, final OverloadMarker unused)
    {
        // For example, n = 20 keeps protos.Summary and n = 3 becomes 17, protos.Settings. A
        // literal null second argument resolves here, because OverloadMarker is more specific than
        // Object and int cannot take null.
        this(n >= 18 && n <= 24 ? n : 17);
    }

    // Id 16 is kept; any other id falls back to 15.
    public DefaultInstanceBuilder(final int n, final Object unused)
    {
        // An Integer object passed as the second argument also resolves here rather than to the
        // int overload, because strict invocation accepts widening to Object before it considers
        // unboxing.
        this(n == 16 ? 16 : 15);
    }
}

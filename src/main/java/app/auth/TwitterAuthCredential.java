/*
 * Holds an access token and secret pair as a d_2 credential tagged with a fixed provider string.
 * It copies itself with both values, and it writes them into a Parcel as safe-parcel fields 1 and
 * 2.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import D5.d_2;

public final class TwitterAuthCredential extends d_2 {
    @NonNull
    public static final Parcelable.Creator<TwitterAuthCredential> CREATOR = new E5.f_2(12);
    public final String accessToken;
    public final String accessSecret;

    public TwitterAuthCredential(String token, String secret) {
        // The token is checked before the secret, so when both are empty the token check is the
        // one that throws.
        this.accessToken = Preconditions.checkNotEmpty(token);
        this.accessSecret = Preconditions.checkNotEmpty(secret);
    }

    @Override
    public final d_2 B0() {
        // The copy carries both strings together, so a copied credential keeps the same pair.
        return new app.auth.TwitterAuthCredential(this.accessToken, this.accessSecret);
    }

    @Override
    public final String z0() {
        return "twitter.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // i now holds the header position for finishObjectHeader. The field numbers 1 and 2 must
        // stay in step with whatever reads this parcel.
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.accessToken, false);
        SafeParcelWriter.writeString(parcel, 2, this.accessSecret, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

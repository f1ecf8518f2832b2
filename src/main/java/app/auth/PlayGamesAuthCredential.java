/*
 * Holds one non-empty token as a d_2 credential and reports a fixed provider string. It copies
 * itself with the same token, and it writes the token into a Parcel as safe-parcel field 1.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import D5.d_2;

public final class PlayGamesAuthCredential extends d_2 {
    @NonNull
    public static final Parcelable.Creator<PlayGamesAuthCredential> CREATOR = new E5.f_2(10);
    public final String token;

    public PlayGamesAuthCredential(String str) {
        // checkNotEmpty throws on a null or empty string, so no instance exists without a usable
        // token.
        this.token = Preconditions.checkNotEmpty(str);
    }

    @Override
    public final d_2 B0() {
        // Returns a new instance holding the same token, not this object.
        return new app.auth.PlayGamesAuthCredential(this.token);
    }

    @Override
    public final String z0() {
        return "playgames.google.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // i is reused to hold the header position, which finishObjectHeader needs to record the
        // length of the fields written in between.
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

/*
 * Performs a single HTTP GET against a storage URI and keeps the outcome in its fields. execute
 * checks connectivity, opens the connection with openConnection and adds headers with
 * applyHeaders. It then records the status, headers, content length and a response stream, and
 * isSuccessful reads the stored status afterwards. Failures are stored in exception with a
 * negative resultCode instead of being thrown.
 */
package storage.network;

import app.builtins.loader.BuiltinsSupport;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fullstory.FS;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.messaging.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class NetworkRequest {
   public static final Uri BASE_URI = Uri.parse("https://firebasestorage.googleapis.com/v0");
   public static final BuiltinsSupport lock = new BuiltinsSupport(12);
   /**
    * Stays 0 until execute runs. -1 means an exception was already set, -2 means no network or an
    * IOException, and any other value is the HTTP status.
    */
   public int resultCode;
   public int contentLength;
   public HttpURLConnection connection;
   public Context context;
   /**
    * Once set, a later execute makes no request and only sets resultCode to -1.
    */
   public IOException exception;
   /**
    * Must be non-null before applyHeaders runs, since its entries are iterated unconditionally.
    */
   public HashMap extraHeaders;
   public Map responseHeaders;
   public InputStream responseStream;
   public g_2 requestData;

   public final void applyHeaders(HttpURLConnection connection, String authToken, String appCheckToken) {
      Preconditions.checkNotNull(connection);
      // A null or empty token leaves out its header instead of failing the request. The App Check
      // token below is handled the same way.
      if (!TextUtils.isEmpty(authToken)) {
         connection.setRequestProperty("Authorization", "Firebase " + authToken);
      } else {
         FS.log_w("NetworkRequest", "no auth token for request");
      }

      if (!TextUtils.isEmpty(appCheckToken)) {
         connection.setRequestProperty("x-firebase-appcheck", appCheckToken);
      } else {
         FS.log_w("NetworkRequest", "No App Check token for request.");
      }

      connection.setRequestProperty("X-Firebase-Storage-Version", "Android/20.3.0");
      // Extra headers are set after the standard ones, so an extra header with the same name
      // replaces them. Content-Length is set afterwards and so keeps its value.
      Iterator iterator = this.extraHeaders.entrySet().iterator();

      while (iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         connection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
      }

      connection.setRequestProperty("Content-Length", "0");
      connection.setUseCaches(false);
      connection.setDoInput(true);
   }

   public final HttpURLConnection openConnection() throws IOException {
      Uri uri = (Uri)this.requestData.c;
      // The map is never null, so the branch always runs and appends alt=media. A URI that already
      // has a query keeps it and gains this parameter.
      Map queryParameters = Collections.singletonMap("alt", "media");
      Uri requestUri = uri;
      if (queryParameters != null) {
         Uri.Builder builder = uri.buildUpon();
         Iterator iterator = queryParameters.entrySet().iterator();

         while (iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            builder.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
         }

         requestUri = builder.build();
      }

      URL url = new URL(requestUri.toString());
      lock.getClass();
      return (HttpURLConnection) FS.urlconnection_wrapInstance(url.openConnection());
   }

   public final boolean isSuccessful() {
      int code = this.resultCode;
      boolean successful;
      // Only 2xx counts: 204 is successful, while 300, -1 and -2 are not.
      if (code >= 200 && code < 300) {
         successful = true;
      } else {
         successful = false;
      }

      return successful;
   }

   public final void execute(String authToken, String appCheckToken) {
      if (this.exception != null) {
         this.resultCode = -1;
      } else {
         if (Log.isLoggable("NetworkRequest", 3)) {
            FS.log_d("NetworkRequest", "sending network request GET " + (Uri)this.requestData.c);
         }

         // Requires context to be set. With no active or no connected network, the request is
         // skipped and recorded as a SocketException with code -2.
         NetworkInfo networkInfo = ((ConnectivityManager)this.context.getSystemService("connectivity")).getActiveNetworkInfo();
         if (networkInfo != null && networkInfo.isConnected()) {
            try {
               this.connection = this.openConnection();
               this.connection.setRequestMethod("GET");
               this.applyHeaders(this.connection, authToken, appCheckToken);
               HttpURLConnection activeConnection = this.connection;
               Preconditions.checkNotNull(activeConnection);
               this.resultCode = activeConnection.getResponseCode();
               this.responseHeaders = activeConnection.getHeaderFields();
               this.contentLength = activeConnection.getContentLength();
               if (this.isSuccessful()) {
                  this.responseStream = activeConnection.getInputStream();
               } else {
                  // Failed statuses expose the error stream instead, which HttpURLConnection may
                  // return as null when there is no body.
                  this.responseStream = activeConnection.getErrorStream();
               }

               if (Log.isLoggable("NetworkRequest", 3)) {
                  FS.log_d("NetworkRequest", "network request result " + this.resultCode);
               }
            } catch (IOException e) {
               FS.log_w("NetworkRequest", "error sending network request GET " + (Uri)this.requestData.c, e);
               // An IOException from opening the connection, sending the request or reading the
               // status is stored rather than rethrown. Fields already set, such as connection,
               // stay in place.
               this.exception = e;
               this.resultCode = -2;
            }

         } else {
            this.resultCode = -2;
            this.exception = new SocketException("Network subsystem is unavailable");
         }
      }
   }
}

/*
 * Bundles many unrelated behaviours in one class: the int kind set by each constructor decides
 * which methods make sense and how the untyped fields value and extra are read. Media event
 * callbacks first remap window and period ids through toPair, then post a task to the owner held
 * in extra. A document cache keeps an immutable sorted map in value and needs r to store an index
 * manager in extra before i or o run. Kind 16 keeps a circular doubly linked list with a head
 * sentinel in value and a key-to-entry map in extra, shared by put, get, removeLast and toString.
 * Other members build key digests, class lookup buckets, marker files and key store descriptions.
 */
package app.work;

import C3.b_2;
import C3.c_2;

import R2.D_2;
import R2.E_2;

import W3.G_2;

import X1.y_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Pair;
import android.view.WindowInsetsAnimation;
import android.widget.TextView;

import b2.a0_2;
import b2.b0_2;
import b2.c0_2;
import b2.e0_2;
import b2.f0_2;
import b2.k0_2;

import com.fullstory.FS;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import f3.z_2;

import g6.B_2;

import h.M_2;

import h2.A_2;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ObjectAdapter
implements A_2,
e2.m_2,
R2.A_2,
k4.j_2,
Continuation,
B_2 {
    // selects which of the merged behaviours this instance provides
    public final int kind;
    /**
     * Untyped first slot; each kind casts it to its own type (head sentinel, sorted document map,
     * bit buffer, bucket list, digest cache, alias and so on), so a wrong cast only fails at run
     * time.
     */
    public Object value;
    /**
     * Untyped second slot, cast per kind (entry map, callback owner, index manager, extractor,
     * object pool); r replaces it later for the document cache.
     */
    public Object extra;

    /**
     * Stores the database and builds a helper that is given this instance and the same database,
     * so both share one database reference.
     */
    public ObjectAdapter(z_2 database) {
        this.kind = 0;
        this.value = database;
        this.extra = new b_2(this, database, 3);
    }

    public ObjectAdapter(Context context, W3.x_2 listener, c_2 logger) {
        this.kind = 13;
        this.value = context;
        this.extra = new G_2(this, listener, logger);
    }

    /**
     * Fills value and extra according to kind; kinds 20 and 26 leave both null, and any kind not
     * listed gets two empty HashMaps.
     */
    public ObjectAdapter(int kind, Object argument) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        switch (kind) {
            case 16: {
                // Head sentinel of the circular list; its key is null and put, get and removeLast
                // stop when they reach it again.
                this.value = new e4.e_2(null);
                this.extra = new HashMap<>();
                return;
            }
            case 17: {
                this.value = new u4.h_2(1000L);
                this.extra = v4.e_2.a(10, new M_2(this, 28));
                return;
            }
            case 26: {
                return;
            }
            case 28: {
                this.value = h6.h_2.a;
                return;
            }
            case 19: {
                this.value = new ArrayList<>();
                this.extra = new HashMap<>();
                return;
            }
            case 20: {
                return;
            }
            case 21: {
                this.extra = new HashMap<>();
                return;
            }
            // Opens the platform key store and loads it with no parameters; any security or I/O
            // failure is wrapped in IllegalStateException.
            case 22: {
                this.value = null;
                this.extra = null;
                Object ignored = i5.d_2.c;
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    this.extra = keyStore;
                    keyStore.load(null);
                    return;
                } catch (GeneralSecurityException | IOException exception) {
                    throw new IllegalStateException(exception);
                }
            }
            default: {
                this.value = new HashMap<>();
                this.extra = new HashMap<>();
                return;
            }
        }
    }

    /**
     * Takes extra before value, the reverse of the three-argument constructor below, so callers
     * must match the argument order to the right overload.
     */
    public ObjectAdapter(Object extra, Object value, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
    }

    public ObjectAdapter(int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * The config argument is ignored and both fields stay null.
     */
    public ObjectAdapter(int kind, A5.f_2 config) {
        this.kind = kind;
    }

    public ObjectAdapter(TextView textView) {
        this.kind = 1;
        // Calling getClass throws NullPointerException here if textView is null, so a null view
        // fails at construction, not later.
        textView.getClass();
        this.value = textView;
    }

    public ObjectAdapter(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        // Both bounds are converted with the same helper, and toString for kind 4 prints them as
        // lower and upper.
        this.value = h1.f_2.c(bounds.getLowerBound());
        this.extra = h1.f_2.c(bounds.getUpperBound());
    }

    public ObjectAdapter(Uri uri) {
        this.kind = 5;
        this.value = uri;
    }

    public ObjectAdapter(String keyAlias, KeyGenParameterSpec keyGenParameterSpec) {
        this.kind = 10;
        this.value = keyAlias;
        this.extra = keyGenParameterSpec;
    }

    /**
     * The value is a bit reader over a reusable 4-byte array; c copies each 4-byte table entry
     * into that array before reading it.
     */
    public ObjectAdapter(E_2 extractor) {
        this.kind = 9;
        this.extra = extractor;
        this.value = new X1.s_2(new byte[4], 0, null);
    }

    @Override
    public final void H(int windowIndex, h2.w_2 periodId, h2.s_2 loadData) {
        // A null pair means the period was not found in the holder, and the event is dropped
        // rather than forwarded.
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            // The owner's i field is the target that receives a task carrying the remapped pair;
            // the other callbacks below follow the same remap-then-post pattern.
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new C1.n_2(this, pair, loadData, 5));
        }
    }

    @Override
    public final void P(int windowIndex, h2.w_2 periodId) {
        // Same pattern with no load data; the trailing number passed to the task picks which event
        // it reports.
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new a0_2(this, pair, 3));
        }
    }

    @Override
    public final void Q(int windowIndex, h2.w_2 periodId, h2.n_2 loadInfo, h2.s_2 loadData, IOException error, boolean wasCanceled) {
        // Forwards the load error and the cancel flag together with load info and data.
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new c0_2(this, pair, loadInfo, loadData, error, wasCanceled, 0));
        }
    }

    @Override
    public final void S(int windowIndex, h2.w_2 periodId, h2.n_2 loadInfo, h2.s_2 loadData) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new b0_2(this, pair, loadInfo, loadData, 1));
        }
    }

    @Override
    public final void T(int windowIndex, h2.w_2 periodId, h2.n_2 loadInfo, h2.s_2 loadData) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new b0_2(this, pair, loadInfo, loadData, 2));
        }
    }

    @Override
    public final void a(int windowIndex, h2.w_2 periodId) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new a0_2(this, pair, 0));
        }
    }

    @Override
    public final void b(y_2 timestampAdjuster, n2.r_2 output, R2.G_2 idGenerator) {
        // nothing to set up
    }

    @Override
    public final void c(X1.t_2 packet) {
        // Returns unless the first u() result is zero and the next u() result has bit 0x80 set.
        if (packet.u() != 0) {
            return;
        }
        if ((packet.u() & 0x80) == 0) {
            return;
        }
        packet.G(6);
        // Entries are 4 bytes each, so 12 bytes left in the packet give 3 loop passes; any bytes
        // left past a multiple of 4 are not read.
        int programCount = packet.a() / 4;
        for (int i = 0; i < programCount; i++) {
            X1.s_2 bits = (X1.s_2) this.value;
            packet.e(bits.b, 0, 4);
            // Resets the reader to the start of the freshly copied 4 bytes, so each entry is
            // decoded from bit 0.
            bits.p(0);
            int programNumber = bits.i(16);
            bits.s(3);
            // Entries whose first 16-bit field is zero skip their last 13 bits and register
            // nothing.
            if (programNumber == 0) {
                bits.s(13);
            } else {
                int pid = bits.i(13);
                // A pid is registered only once; the extractor's counter k is bumped only when a
                // new reader is added.
                if (((E_2) this.extra).e.get(pid) == null) {
                    E_2 extractor = (E_2) this.extra;
                    extractor.e.put(pid, new R2.B_2(new D_2(extractor, pid)));
                    ((E_2) this.extra).k++;
                }
            }
        }
        ((E_2) this.extra).e.remove(0);
    }

    /**
     * Returns a copy of the stored document so callers cannot change the cached one; a missing key
     * gets whatever h6.m_2.f builds for that key.
     */
    @Override
    public final h6.m_2 d(h6.i_2 key) {
        h6.g_2 document = (h6.g_2) ((U5.d_2) this.value).g(key);
        return document != null ? ((h6.m_2) document).e() : h6.m_2.f(key);
    }

    public final void createMarker() {
        try {
            P5.b_2 fileStore = (P5.b_2) this.extra;
            String name = (String) this.value;
            fileStore.getClass();
            new File((File) fileStore.c, name).createNewFile();
        } catch (IOException exception) {
            FS.log_e("FirebaseCrashlytics", "Error creating marker: " + (String) this.value, exception);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Only kind 11 compares contents; it matches a p1.c_2 by null-safe equality of its a and b
        // fields against value and extra.
        switch (this.kind) {
            default: {
                return super.equals(other);
            }
            case 11: {
                boolean equal = false;
                if (other instanceof p1.c_2) {
                    p1.c_2 pair = (p1.c_2) other;
                    Object first = pair.a;
                    Object ownFirst = this.value;
                    if (first == ownFirst || first != null && first.equals(ownFirst)) {
                        Object ownSecond = this.extra;
                        Object second = pair.b;
                        if (second == ownSecond || second != null && second.equals(ownSecond)) {
                            equal = true;
                        }
                    }
                }
                return equal;
            }
        }
    }

    @Override
    public final void f(int windowIndex, h2.w_2 periodId, h2.n_2 loadInfo, h2.s_2 loadData) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new b0_2(this, pair, loadInfo, loadData, 0));
        }
    }

    @Override
    public final Map g(String collectionGroup, h6.b_2 offset, int limit) {
        // This cache does not serve lookups by collection group and offset.
        throw new UnsupportedOperationException("getAll(String, IndexOffset, int) is not supported.");
    }

    /**
     * Finds or creates the entry for key, moves it to the front right after the head, and pops the
     * last item from its list; returns null when the list is null or empty.
     */
    public final Object get(e4.j_2 key) {
        e4.e_2 entry = (e4.e_2) ((Map) this.extra).get(key);
        if (entry == null) {
            entry = new e4.e_2(key);
            ((Map) this.extra).put(key, entry);
        } else {
            // An existing entry keeps its own key, so the passed key is handed to a() instead of
            // being kept.
            key.a();
        }
        // unlink the entry, then move it right after the head
        e4.e_2 previous = entry.d;
        previous.c = entry.c;
        entry.c.d = previous;
        entry.d = (e4.e_2) this.value;
        entry.c = entry.d.c;
        entry.c.d = entry;
        entry.d.c = entry;
        ArrayList values = entry.b;
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return entry.b.remove(size - 1);
        }
        return null;
    }

    @Override
    public final int hashCode() {
        // Kind 11 hashes as value hash XOR extra hash with null counted as 0, so equal pairs hash
        // alike; two null fields give 0.
        switch (this.kind) {
            default: {
                return super.hashCode();
            }
            case 11: {
                Object first = this.value;
                int hash = first == null ? 0 : first.hashCode();
                Object second = this.extra;
                return hash ^ (second != null ? second.hashCode() : 0);
            }
        }
    }

    @Override
    public final void i(h6.m_2 document, h6.p_2 readTime) {
        // Fails unless r has installed an index manager.
        v7.l_2.D3((g6.e_2) this.extra != null, "setIndexManager() not called");
        // A zero read time is refused.
        v7.l_2.D3(!readTime.equals(h6.p_2.b), "Cannot add document to the RemoteDocumentCache with a read time of zero");
        U5.d_2 documents = (U5.d_2) this.value;
        h6.m_2 copy = document.e();
        copy.e = readTime;
        h6.i_2 key = document.b;
        this.value = documents.l(key, copy);
        ((g6.e_2) this.extra).i(key.d());
    }

    @Override
    public final void j(int windowIndex, h2.w_2 periodId) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new a0_2(this, pair, 1));
        }
    }

    @Override
    public final HashMap k(Iterable keys) {
        HashMap result = new HashMap<>();
        for (h6.i_2 key : (Iterable<h6.i_2>) keys) {
            result.put(key, this.d(key));
        }
        return result;
    }

    @Override
    public final void l(Bitmap bitmap, e4.c_2 pool) {
        // the stored checked exception is rethrown without being declared
        try {
            IOException exception = ((u4.e_2) this.extra).b;
            if (exception != null) {
                // The bitmap goes back to the pool before the error is thrown, so it is not lost
                // when the call fails.
                if (bitmap != null) {
                    pool.a(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw ObjectAdapter.rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void m() {
        // Sets c to the array length while holding the stream's lock, so other code synchronizing
        // on the same stream sees the change atomically.
        k4.q_2 stream = (k4.q_2) this.value;
        synchronized (stream) {
            stream.c = stream.a.length;
        }
    }

    @Override
    public final void n(int windowIndex, h2.w_2 periodId) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new a0_2(this, pair, 2));
        }
    }

    @Override
    public final void o(ArrayList keys) {
        v7.l_2.D3((g6.e_2) this.extra != null, "setIndexManager() not called");
        U5.d_2 removed = h6.h_2.a;
        for (h6.i_2 key : (ArrayList<h6.i_2>) keys) {
            this.value = ((U5.d_2) this.value).n(key);
            removed = removed.l(key, h6.m_2.g(key, h6.p_2.b));
        }
        ((g6.e_2) this.extra).b(removed);
    }

    @Override
    public final HashMap p(e6.u_2 query, h6.b_2 offset, Set mutatedKeys, S3.m_2 context) {
        HashMap result = new HashMap<>();
        h6.o_2 prefixPath = (h6.o_2) query.e.b("");
        h6.i_2 prefix = new h6.i_2(prefixPath);
        Iterator iterator = ((U5.d_2) this.value).m(prefix);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            h6.g_2 document = (h6.g_2) entry.getValue();
            h6.i_2 key = (h6.i_2) entry.getKey();
            h6.o_2 keyPath = key.a;
            h6.e_2 queryPath = query.e;
            // Keys are sorted, so the first key outside the query path ends the scan.
            if (!queryPath.i(keyPath)) {
                break;
            }
            // Skips documents nested deeper than one level under the path: with a path of 2
            // segments, a 3-segment key is kept and a 4-segment key is skipped; also skips
            // documents whose offset does not compare above the given offset.
            if (key.a.a.size() > queryPath.a.size() + 1 || h6.b_2.b(document).a(offset) <= 0) {
                continue;
            }
            h6.m_2 mutableDocument = (h6.m_2) document;
            h6.i_2 documentKey = mutableDocument.b;
            // A document the caller marks as mutated is kept even when the query's h test fails.
            if (!mutatedKeys.contains(documentKey) && !query.h(document)) {
                continue;
            }
            result.put(documentKey, mutableDocument.e());
        }
        return result;
    }

    /**
     * Remaps a period by finding an entry in the holder's list c with the same d field, then
     * wrapping its a field in a pair with the holder's uid; returns null if none matches.
     */
    public final Pair toPair(int windowIndex, h2.w_2 periodId) {
        h2.w_2 mappedPeriodId = null;
        // A null period id is not searched and is passed on as null, so the pair is still built.
        if (periodId != null) {
            e0_2 holder = (e0_2) this.value;
            int index = 0;
            while (true) {
                if (index < holder.c.size()) {
                    if (((h2.w_2) holder.c.get(index)).d != periodId.d) {
                        index++;
                        continue;
                    }
                    Object uid = holder.b;
                    int ignored = k0_2.H;
                    mappedPeriodId = periodId.a(Pair.create(uid, periodId.a));
                } else {
                    mappedPeriodId = null;
                }
                if (mappedPeriodId == null) {
                    return null;
                }
                break;
            }
        }
        // Offsets the window index by the holder's d: window 2 with d equal to 5 becomes 7.
        return Pair.create(windowIndex + ((e0_2) this.value).d, mappedPeriodId);
    }

    @Override
    public final void r(g6.e_2 indexManager) {
        this.extra = indexManager;
    }

    @Override
    public final void s(int windowIndex, h2.w_2 periodId, int state) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new X1.l_2(this, pair, state, 1));
        }
    }

    /**
     * Registers bucket in the ordered list once and returns its entry list, making it on first
     * use; synchronized with getMatchingClasses over both fields.
     */
    public final synchronized List getOrCreateEntries(String bucket) {
        if (!((List) this.value).contains(bucket)) {
            ((List) this.value).add(bucket);
        }
        List list = (List) ((Map) this.extra).get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            ((Map) this.extra).put(bucket, list);
        }
        return list;
    }

    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable) this.value).call();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 16: {
                // Lists entries front to back as key and item count; with one key holding 2 items
                // the text is "GroupedLinkedMap( {k:2} )", and an empty list gives
                // "GroupedLinkedMap(  )".
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                e4.e_2 current = ((e4.e_2) this.value).c;
                boolean hasEntries = false;
                while (!current.equals((e4.e_2) this.value)) {
                    builder.append('{');
                    builder.append(current.a);
                    builder.append(':');
                    ArrayList values = current.b;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.c;
                    hasEntries = true;
                }
                // Removes the trailing ", " left by the last entry.
                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            case 11: {
                return "Pair{" + this.value + " " + this.extra + "}";
            }
            case 10: {
                // Reports whether the platform key store holds the alias in value; load or lookup
                // failures leave this false instead of failing toString.
                boolean keyStoreBacked = false;
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append((String) this.value).append(", isKeyStoreBacked=");
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    keyStoreBacked = keyStore.containsAlias((String) this.value);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException exception) {
                    // treated as not backed by the key store
                }
                return f2.q_2.k(builder, keyStoreBacked, "}");
            }
            case 4: {
                return "Bounds{lower=" + (h1.f_2) this.value + " upper=" + (h1.f_2) this.extra + "}";
            }
        }
    }

    @Override
    public final void u(int windowIndex, h2.w_2 periodId, Exception exception) {
        Pair pair = this.toPair(windowIndex, periodId);
        if (pair != null) {
            f0_2 owner = (f0_2) this.extra;
            ((X1.x_2) owner.i).c(new C1.n_2(this, pair, exception, 4));
        }
    }

    /**
     * Walks buckets in registration order and collects each entry's b class when entry.a accepts
     * dataClass and resultClass accepts entry.b, skipping duplicates so the first bucket decides
     * the order.
     */
    public final synchronized ArrayList getMatchingClasses(Class dataClass, Class resultClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (List<String>) this.value) {
            List entries = (List) ((Map) this.extra).get(bucket);
            if (entries == null) {
                continue;
            }
            for (p4.c_2 entry : (List<p4.c_2>) entries) {
                if (entry.a.isAssignableFrom(dataClass) && resultClass.isAssignableFrom(entry.b) && !result.contains(entry.b)) {
                    result.add(entry.b);
                }
            }
        }
        return result;
    }

    /**
     * Returns the cached digest string for key, or computes one with a pooled container and caches
     * it; the cache is locked only around reads and writes, so two threads can compute the same
     * key at once.
     */
    public final String getKeyDigest(a4.e_2 key) {
        String digestString;
        synchronized ((u4.h_2) this.value) {
            digestString = (String) ((u4.h_2) this.value).a(key);
        }
        if (digestString == null) {
            Object acquired = ((p1.e_2) this.extra).b();
            // Fails with that message if the pool hands back null.
            s5.b_2.H0(acquired, "Argument must not be null");
            f4.i_2 container = (f4.i_2) acquired;
            try {
                // The key feeds its data into the container's digest, which digest() then
                // completes.
                key.a(container.a);
                byte[] digest = container.a.digest();
                char[] buffer = u4.l_2.b;
                // The hex buffer is shared, so it is locked for filling and copying into the
                // string.
                synchronized (buffer) {
                    // two hex characters per digest byte
                    for (int i = 0; i < digest.length; i++) {
                        byte current = digest[i];
                        int position = i * 2;
                        char[] hexChars = u4.l_2.a;
                        // Byte 0xA3 gives table indexes 10 for the high nibble and 3 for the low
                        // one.
                        buffer[position] = hexChars[(current & 0xff) >>> 4];
                        buffer[position + 1] = hexChars[current & 0xf];
                    }
                    digestString = new String(buffer);
                }
            } finally {
                ((p1.e_2) this.extra).a(container);
            }
        }
        synchronized ((u4.h_2) this.value) {
            ((u4.h_2) this.value).d(key, digestString);
            return digestString;
        }
    }

    /**
     * Adds item to the list for key; a new key gets an entry linked just before the head, that is,
     * at the back.
     */
    public final void put(e4.j_2 key, Object item) {
        e4.e_2 entry = (e4.e_2) ((Map) this.extra).get(key);
        if (entry == null) {
            entry = new e4.e_2(key);
            // Points the new entry at itself before linking it in between the head's previous
            // entry and the head.
            entry.c = entry;
            entry.d = entry;
            // link the new entry right before the head
            e4.e_2 head = (e4.e_2) this.value;
            entry.d = head.d;
            entry.c = head;
            head.d = entry;
            entry.d.c = entry;
            ((Map) this.extra).put(key, entry);
        } else {
            key.a();
        }
        if (entry.b == null) {
            entry.b = new ArrayList<>();
        }
        entry.b.add(item);
    }

    /**
     * Pops an item from the entry nearest the back, moving toward the front; returns null only
     * when every entry is empty.
     */
    public final Object removeLast() {
        e4.e_2 current = ((e4.e_2) this.value).d;
        while (true) {
            if (current.equals((e4.e_2) this.value)) {
                return null;
            }
            ArrayList values = current.b;
            int size = values != null ? values.size() : 0;
            Object item = null;
            if (size > 0) {
                item = current.b.remove(size - 1);
            }
            // A popped null item is treated like an empty list, so the entry is dropped and the
            // search goes on.
            if (item != null) {
                return item;
            }
            // drop the empty entry and continue with the previous one
            e4.e_2 previous = current.d;
            // Unlinks the entry and removes its key from the map; current.d still points at the
            // previous entry, so the walk continues from there.
            previous.c = current.c;
            current.c.d = previous;
            Map entries = (Map) this.extra;
            Object entryKey = current.a;
            entries.remove(entryKey);
            ((e4.j_2) entryKey).a();
            current = current.d;
        }
    }

    /**
     * The unchecked cast to T tricks the compiler into treating any Throwable as unchecked; the
     * method never returns, and callers write throw before the call so the compiler sees that
     * control ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

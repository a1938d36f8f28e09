/*
 * DelegatingAdapter is one class that stands in for many unrelated callback interfaces. Each
 * instance holds a single delegate object and an integer type, and the methods cast delegate to
 * whatever class they need before forwarding work to it. The constructors choose that delegate: an
 * ArrayDeque for rope building, a client for connection results, a stream handler for video
 * events, or any object with a caller-chosen type. Among the methods only k and b read type, so
 * calling a method whose expected class does not match the current delegate fails at the cast. The
 * two largest pieces fill a shared reader's state from container elements and merge byte strings
 * into a balanced rope held on the deque.
 */
package com.talralin.flutterlocalnotifications;

import D1.J0_2;
import D1.t0_2;
import D1.u0_2;

import D5.Y2_2;

import E6.U_2;

import Y8.r_2;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.Window;

import com.google.protobuf.y0;

import d4.F0_2;
import d4.O_2;
import d4.j0_2;
import d4.m0_2;
import d4.q0_2;
import d4.s0_2;

import d9.N_2;

import e5.u_2;

import f4.E_2;
import f4.l_2;

import g0.W_2;

import g1.Y_2;

import i.y_2;

import j1.q_2;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

import k4.v_2;

import l6.C_2;

import m.w_2;

import n.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import r9.A_2;
import r9.m_2;

import y9.s1_2;
import y9.z1_2;

/**
 * Most single-letter methods below cast delegate to s0_2 and pass the call straight through. C and
 * j instead wrap the listener together with this adapter in O_2 before passing it on.
 */
public class DelegatingAdapter implements j, s0_2, X5.b_2, U.c_2, w_2, I9.a_2, n_2, n5.c_2, t0_2, z1_2 {
    /**
     * Read only by k and b to pick a branch; the int constructor also uses it to decide whether
     * delegate starts as a new ArrayDeque (any value but 25) or stays null (25).
     */
    public final int type;
    /**
     * Public and mutable; whatever is stored here must be of the class the next called method
     * casts to, or that call throws.
     */
    public Object delegate;

    /**
     * The second argument is ignored; the type is fixed at 13.
     */
    public DelegatingAdapter(q_2 delegate, m5.i_2 unused) {
        this.type = 13;
        this.delegate = delegate;
    }

    public DelegatingAdapter(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Rejects a null client here, so m never has to check delegate for null.
     */
    public DelegatingAdapter(com.google.android.gms.common.internal.a_2 client) {
        this.type = 15;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    public static DelegatingAdapter subscribeVideoEvents(Y8.g_2 messenger, String instanceName) {
        r9.w_2 streamHandler = new r9.w_2(0, (byte) 0);
        A_2 wrappedHandler = new A_2(streamHandler);
        Y9.h_2.e(messenger, "messenger");
        Y9.h_2.e(instanceName, "instanceName");
        // A non-empty instanceName is appended after a dot, so "cam1" gives the base name followed
        // by ".cam1"; an empty name gives the base name with no trailing dot.
        String channelName = instanceName.length() > 0 ? "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.".concat(instanceName) : "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        n8.d_2 handler = new n8.d_2(wrappedHandler, 2);
        Y8.k_2 channel = new Y8.k_2(messenger, channelName, m_2.a);

        // The handler is registered before returning, and the returned adapter holds the same
        // streamHandler instance that A_2 wraps for the channel.
        channel.a(handler);
        return new DelegatingAdapter(streamHandler, 20);
    }

    @Override
    public boolean A(int i) {
        return ((s0_2) this.delegate).A(i);
    }

    @Override
    public boolean B() {
        return ((s0_2) this.delegate).B();
    }


    @Override
    public void C(q0_2 listener) {
        ((s0_2) this.delegate).C(new O_2(this, listener));
    }

    @Override
    public F0_2 D() {
        return ((s0_2) this.delegate).D();
    }

    @Override
    public Looper E() {
        return ((s0_2) this.delegate).E();
    }

    /**
     * The boolean is sent as a success reply on the r_2 delegate; s sends the error reply on the
     * same delegate.
     */
    @Override
    public void F(boolean granted) {
        ((r_2) this.delegate).success(granted);
    }

    @Override
    public void G() {
        ((s0_2) this.delegate).G();
    }

    /**
     * Every type except 25 gets an empty ArrayDeque, which addToRope needs; with 25 delegate stays
     * null until assigned.
     */
    public DelegatingAdapter(int type) {
        this.type = type;
        switch (type) {
            case 25:
                return;
            default:
                this.delegate = new ArrayDeque();

        }
    }


    @Override
    public void I() {
        ((s0_2) this.delegate).I();
    }

    @Override
    public void J() {
        ((s0_2) this.delegate).J();
    }


    @Override
    public long K() {
        return ((s0_2) this.delegate).K();
    }

    /**
     * Leaf strings (r() true) go onto the deque, which acts as a stack of subtrees. Before a push,
     * smaller subtrees on top are folded into it so that sizes grow toward the bottom. Non-leaf y0
     * nodes are split and their halves added one at a time. Each concatenation puts the popped,
     * earlier subtree on the left, so byte order is kept.
     */
    public void addToRope(com.google.protobuf.n_2 byteString) {
        if (byteString.r()) {
            int size = byteString.size();
            int[] minLengths = y0.G;
            // The table is sorted, so binarySearch gives either the exact index or a negative
            // insertion point. For a size strictly between G[2] and G[3] it returns -4, and the
            // correction gives -(-4+1)-1 = 2, the bucket whose minimum lies just below the size.
            int bucket = Arrays.binarySearch(minLengths, size);
            if (bucket < 0) {
                bucket = -(bucket + 1) - 1;
            }
            int nextMinLength = y0.A(bucket + 1);
            ArrayDeque stack = (ArrayDeque) this.delegate;
            // A leaf is pushed unchanged when the stack is empty or its top is already at least
            // the next bucket's minimum, so no merge is needed.
            if (stack.isEmpty() || ((com.google.protobuf.n_2) stack.peek()).size() >= nextMinLength) {
                stack.push(byteString);
                return;
            }
            int minLength = y0.A(bucket);
            com.google.protobuf.n_2 left = (com.google.protobuf.n_2) stack.pop();
            // Pops and left-concatenates stack entries onto the former top until the stack top
            // reaches this leaf's own bucket minimum; only then is the leaf appended on the right.
            while (true) {
                com.google.protobuf.n_2 current = left;
                if (stack.isEmpty() || ((com.google.protobuf.n_2) stack.peek()).size() >= minLength) {
                    y0 rope = new y0(current, byteString);
                    // After the leaf is joined, the new rope keeps absorbing entries beneath it
                    // while they are smaller than the minimum of the rope's own next bucket. This
                    // stops at the first entry at or above that limit, which restores the
                    // growing-size order.
                    while (!stack.isEmpty()) {
                        int ropeSize = rope.B;
                        int ropeBucket = Arrays.binarySearch(minLengths, ropeSize);
                        if (ropeBucket < 0) {
                            ropeBucket = -(ropeBucket + 1) - 1;
                        }
                        int ropeNextMinLength = y0.A(ropeBucket + 1);
                        if (((com.google.protobuf.n_2) stack.peek()).size() >= ropeNextMinLength) {
                            break;
                        } else {
                            com.google.protobuf.n_2 popped = (com.google.protobuf.n_2) stack.pop();
                            rope = new y0(popped, rope);
                        }
                    }
                    stack.push(rope);
                    return;
                }

                com.google.protobuf.n_2 popped = (com.google.protobuf.n_2) stack.pop();
                left = new y0(popped, current);
            }
        } else if (byteString instanceof y0) {
            y0 rope = (y0) byteString;
            addToRope(rope.C);
            addToRope(rope.D);
        } else {
            // Every ByteString must be either a leaf or a y0; anything else is rejected here.
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + byteString.getClass());
        }
    }

    /**
     * Returns null both when no map is set and when the query throws NullPointerException or
     * IllegalArgumentException, which are logged rather than passed on. Otherwise each int is
     * boxed in order, so an empty result gives an empty array.
     */
    public Integer[] getOutputFormats() {
        Integer[] numArr = null;

        int[] outputFormats;

        try {
            StreamConfigurationMap value = (StreamConfigurationMap) this.delegate;
            if (value != null) {
                outputFormats = value.getOutputFormats();
            } else outputFormats = null;

        } catch (NullPointerException e) {
            Y2_2.g("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            outputFormats = null;
        } catch (IllegalArgumentException e2) {
            Y2_2.g("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e2);
            outputFormats = null;
        }

        if (outputFormats != null) {
            numArr = new Integer[outputFormats.length];
            int length = outputFormats.length;
            for (int i = 0; i < length; i++) {
                numArr[i] = Integer.valueOf(outputFormats[i]);
            }

        }
        return numArr;
    }

    /**
     * Yields 0 when no map is set; size must be non-null before the map is consulted.
     */
    public long minFrameDuration(int format, Size size) {
        Y9.h_2.e(size, "size");

        long j;
        StreamConfigurationMap value = (StreamConfigurationMap) delegate;

        if (value != null) {
            j = value.getOutputMinFrameDuration(format, size);
        } else j = 0;

        return j;
    }

    /**
     * Returns null, not an empty array, when no map is set.
     */
    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap value = (StreamConfigurationMap) delegate;

        if (value != null) {
            return value.getOutputSizes(format);
        }
        return null;
    }

    /**
     * Builds a new j7.n_2 around the delegate's current value on every call.
     */
    @Override
    public Object get() {
        return new j7.n_2((P0.i_2) ((I9.a_2) delegate).get());

    }

    @Override
    public m0_2 d() {
        return ((s0_2) this.delegate).d();
    }

    /**
     * The allMenusAreClosing flag is ignored; only the menu is passed to p.
     */
    @Override
    public void e(m.k_2 menu, boolean allMenusAreClosing) {
        ((y_2) this.delegate).p(menu);
    }

    @Override
    public int f() {
        return ((s0_2) this.delegate).f();
    }

    @Override
    public boolean g() {
        return ((s0_2) this.delegate).g();
    }

    @Override
    public void h() {
        ((s0_2) this.delegate).h();
    }

    @Override
    public long i() {
        return ((s0_2) this.delegate).i();
    }

    @Override
    public void j(q0_2 listener) {
        ((s0_2) this.delegate).j(new O_2(this, listener));
    }

    /**
     * For type 3, errors of class J.m_2 go to d9.t0_2.b with a null value, the same call b makes
     * on success, so that error class finishes the completion like a success. Every other error
     * goes to d9.t0_2.a. All other types log the error and call b() on the W_2 delegate.
     */
    @Override
    public void k(Throwable error) {
        switch (this.type) {
            case 3:
                N_2 completion = (N_2) this.delegate;
                if (error instanceof J.m_2) {
                    d9.t0_2.b(null, completion);
                } else {
                    d9.t0_2.a(error, completion);
                }
                return;
            default:
                Y2_2.g("VideoEncoderSession", "VideoEncoder configuration failed.", error);
                ((W_2) this.delegate).b();
        }
    }

    @Override
    public boolean l() {
        return ((s0_2) this.delegate).l();
    }


    /**
     * A connectionResult whose z is 0 continues through client.h with the client's own x. Any
     * other value goes to the failure listener's z, and when that listener is null the result is
     * dropped.
     */
    @Override
    public void m(k5.a_2 connectionResult) {
        com.google.android.gms.common.internal.a_2 client = (com.google.android.gms.common.internal.a_2) this.delegate;
        if (connectionResult.z == 0) {
            client.h(null, client.x);
            return;
        }
        f2.q_2 failedListener = client.o;
        if (failedListener != null) {
            ((l5.m_2) failedListener.z).t(connectionResult);
        }
    }


    @Override
    public void n(boolean z) {
        ((s0_2) this.delegate).n(z);
    }

    @Override
    public int o() {
        return ((s0_2) this.delegate).o();
    }


    @Override
    public int p() {
        return ((s0_2) this.delegate).p();
    }

    @Override
    public void c() {
        ((s0_2) this.delegate).c();
    }

    /**
     * Handles binary-valued elements for the reader held in delegate. Block elements 161 and 163
     * are parsed in stages tracked by G: 0 means no header read yet, 1 means the track number is
     * read, 2 means lace sizes and timing are set. Because that progress lives in reader fields, a
     * later call continues from the stage already reached. Other ids copy payload bytes into the
     * current track u or skip them.
     */
    public void parseBlock(int id, int contentSize, k4.k_2 input) throws j0_2 {
        p4.d_2 ebmlReader = (p4.d_2) this.delegate;

        p4.f_2 varintReader = ebmlReader.b;
        SparseArray tracks = ebmlReader.c;

        u_2 seekIdBytes = ebmlReader.i;
        u_2 blockHeader = ebmlReader.g;

        if (id == 161 || id == 163) {
            if (ebmlReader.G == 0) {
                ebmlReader.M = (int) varintReader.b(input, false, true, 8);
                ebmlReader.N = varintReader.c;
                ebmlReader.I = -9223372036854775807L;
                ebmlReader.G = 1;
                blockHeader.y(0);
            }
            p4.c_2 track = (p4.c_2) tracks.get(ebmlReader.M);

            // Blocks for tracks not in the table are skipped by the bytes left after the track
            // number, and G returns to 0 so the next block starts fresh.
            if (track == null) {
                input.t(contentSize - ebmlReader.N);
                ebmlReader.G = 0;
                return;
            }
            track.X.getClass();
            if (ebmlReader.G == 1) {
                ebmlReader.f(input, 3);
                // Lacing comes from bits 1 and 2 of the third header byte: flags 0x02 give 1, 0x04
                // give 2 and 0x06 give 3.
                int lacing = (blockHeader.a[2] & 6) >> 1;
                // Without lacing there is one sample filling the content after the track number
                // and 3 header bytes. For example contentSize 100 and N 1 give 96.
                if (lacing == 0) {
                    ebmlReader.K = 1;
                    int[] laceSizes = ebmlReader.L;
                    // L is reused across blocks and reallocated only when too short, doubling its
                    // length or taking the needed count, whichever is larger.
                    if (laceSizes == null) {
                        laceSizes = new int[1];
                    } else if (laceSizes.length < 1) {
                        laceSizes = new int[Math.max(laceSizes.length * 2, 1)];
                    }
                    ebmlReader.L = laceSizes;
                    laceSizes[0] = (contentSize - ebmlReader.N) - 3;
                } else {
                    ebmlReader.f(input, 4);
                    // The fourth byte stores count minus one, so 0 means 1 lace and 255 means 256.
                    int laceCount = (blockHeader.a[3] & 255) + 1;
                    ebmlReader.K = laceCount;
                    int[] laceSizes = ebmlReader.L;
                    if (laceSizes == null) {
                        laceSizes = new int[laceCount];
                    } else if (laceSizes.length < laceCount) {
                        laceSizes = new int[Math.max(laceSizes.length * 2, laceCount)];
                    }
                    ebmlReader.L = laceSizes;
                    if (lacing == 2) {
                        // Fixed-size lacing: all laces share the remaining bytes equally.
                        int laceSizeTotal = (contentSize - ebmlReader.N) - 4;
                        int count = ebmlReader.K;
                        // Integer division drops any remainder. For example 103 bytes over 4 laces
                        // gives 25 each.
                        Arrays.fill(laceSizes, 0, count, laceSizeTotal / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                        int laceIndex = 0;
                        int totalSize = 0;
                        int offset = 4;
                        int lastIndex;
                        while (true) {
                            lastIndex = ebmlReader.K - 1;
                            if (laceIndex >= lastIndex) {
                                break;
                            }
                            ebmlReader.L[laceIndex] = 0;
                            while (true) {
                                int next = offset + 1;
                                ebmlReader.f(input, next);
                                int sizeByte = blockHeader.a[offset] & 255;
                                // Sizes add up byte by byte while each byte is 255. Bytes 255 then
                                // 10 give a size of 265.
                                int laceSize = ebmlReader.L[laceIndex] += sizeByte;
                                offset = next;
                                if (sizeByte != 255) {
                                    totalSize += laceSize;
                                    laceIndex++;
                                    break;
                                }
                            }
                        }
                        // The last lace has no stored size; it gets whatever remains after the
                        // track number, the lacing bytes read so far (offset) and all earlier
                        // laces.
                        ebmlReader.L[lastIndex] = (((contentSize - ebmlReader.N) - offset) - totalSize);
                    } else if (lacing == 3) {
                        // EBML lacing: first size is a varint, later ones are signed differences.
                        int laceIndex = 0;
                        int totalSize = 0;
                        int offset = 4;
                        int lastIndex;
                        while (true) {
                            lastIndex = ebmlReader.K - 1;
                            if (laceIndex >= lastIndex) {
                                break;
                            }
                            ebmlReader.L[laceIndex] = 0;
                            int next = offset + 1;
                            ebmlReader.f(input, next);
                            // A zero first byte has no marker bit, so the varint width cannot be
                            // found.
                            if (blockHeader.a[offset] == 0) {
                                throw j0_2.a(null, "No valid varint length mask found");
                            }
                            int bit = 0;
                            int end;
                            long readValue;
                            while (true) {
                                if (bit >= 8) {
                                    readValue = 0L;
                                    end = next;
                                    break;
                                }
                                // The count of leading zero bits before the first set bit is the
                                // number of extra bytes. The marker bit is masked off and the
                                // extra bytes are appended big-endian.
                                int mask = 1 << (7 - bit);
                                if ((blockHeader.a[offset] & mask) == 0) {
                                    bit++;
                                    continue;
                                }
                                end = next + bit;
                                ebmlReader.f(input, end);
                                readValue = blockHeader.a[offset] & 255 & (~mask);
                                for (; next < end; next++) {
                                    readValue = (readValue << 8) | (blockHeader.a[next] & 255);
                                }
                                if (laceIndex > 0) {
                                    // Later laces store a signed difference biased by
                                    // 2^(7*bit+6)-1. With one byte the bias is 63, so 0xBF (value
                                    // 63) means 0 and 0xC0 (value 64) means +1.
                                    readValue -= (1L << ((bit * 7) + 6)) - 1L;
                                }
                                break;
                            }
                            // The value must fit in an int before it is narrowed.
                            if (readValue < Integer.MIN_VALUE || readValue > Integer.MAX_VALUE) {
                                throw j0_2.a(null, "EBML lacing sample size out of range.");
                            }
                            int laceSize = (int) readValue;
                            int[] sizes = ebmlReader.L;
                            if (laceIndex != 0) {
                                // Each difference is added to the previous lace's size to get this
                                // lace's absolute size.
                                laceSize += sizes[laceIndex - 1];
                            }
                            sizes[laceIndex] = laceSize;
                            totalSize += laceSize;
                            laceIndex++;
                            offset = end;
                        }
                        ebmlReader.L[lastIndex] = (((contentSize - ebmlReader.N) - offset) - totalSize);
                    } else {
                        throw j0_2.a(null, "Unexpected lacing value: " + lacing);
                    }
                }
                byte[] header = blockHeader.a;
                // header[0] is a signed byte, so the timecode is a signed 16-bit value: bytes
                // 0xFF, 0xFE give -2. H becomes that value converted by k plus the cluster time B.
                int timecode = header[1] & 255 | (header[0] << 8);
                long clusterTimeUs = ebmlReader.B;
                ebmlReader.H = ebmlReader.k(timecode) + clusterTimeUs;
                // O is 1 when track.d is 2, or when the block is id 163 with the top flag bit set;
                // otherwise it is 0.
                ebmlReader.O = track.d != 2 && (id != 163 || (blockHeader.a[2] & 128) != 128) ? 0 : 1;
                ebmlReader.G = 2;
                ebmlReader.J = 0;
            }
            // For id 163 each lace is read through l and handed to d at H plus J*track.e/1000.
            // With J 2 and e 20000 that adds 40. G then returns to 0 for the next block.
            if (id == 163) {
                while (true) {
                    int index = ebmlReader.J;
                    if (index >= ebmlReader.K) {
                        break;
                    }
                    int sampleSize = ebmlReader.l(input, track, ebmlReader.L[index]);
                    long blockTimeUs = ebmlReader.H;
                    ebmlReader.d(track, ebmlReader.J * track.e / 1000 + blockTimeUs, ebmlReader.O, sampleSize, 0);
                    ebmlReader.J++;
                }
                ebmlReader.G = 0;
                return;
            }
            // For id 161, lace payloads are read and each stored size is replaced with l's result,
            // but G stays 2. The later 165 branch depends on that.
            while (true) {
                int index = ebmlReader.J;
                if (index >= ebmlReader.K) {
                    return;
                }
                int[] laceSizes = ebmlReader.L;
                laceSizes[index] = ebmlReader.l(input, track, laceSizes[index]);
                ebmlReader.J++;
            }
        }
        // Acts only while a block is at stage 2. Data is kept when P is 4 and the track's codec
        // string is "V_VP9"; otherwise the content is skipped.
        if (id == 165) {
            if (ebmlReader.G == 2) {
                p4.c_2 track = (p4.c_2) tracks.get(ebmlReader.M);
                int blockAdditionalId = ebmlReader.P;
                u_2 blockAdditionalData = ebmlReader.n;
                if (blockAdditionalId == 4 && "V_VP9".equals(track.b)) {
                    blockAdditionalData.y(contentSize);
                    input.readFully(blockAdditionalData.a, 0, contentSize);
                    return;
                }
                input.t(contentSize);
            }
            return;
        }
        // c(id) runs before u is touched. The payload is kept only for the two listed g values and
        // skipped otherwise.
        if (id == 16877) {
            ebmlReader.c(id);
            p4.c_2 currentTrack = ebmlReader.u;
            int addIdType = currentTrack.g;
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                input.t(contentSize);
                return;
            }
            byte[] extraData = new byte[contentSize];
            currentTrack.N = extraData;
            input.readFully(extraData, 0, contentSize);
            return;
        }
        if (id == 16981) {
            ebmlReader.c(id);
            byte[] bytes = new byte[contentSize];
            ebmlReader.u.i = bytes;
            input.readFully(bytes, 0, contentSize);
            return;
        }
        if (id == 18402) {
            byte[] keyId = new byte[contentSize];
            input.readFully(keyId, 0, contentSize);
            ebmlReader.c(id);
            ebmlReader.u.j = new v_2(1, 0, 0, keyId);
            return;
        }
        // Right-aligns up to four big-endian bytes in a zeroed 4-byte buffer before reading it.
        // Payload bytes 0x12 0x34 become 00 00 12 34.
        if (id == 21419) {
            Arrays.fill(seekIdBytes.a, (byte) 0);
            input.readFully(seekIdBytes.a, 4 - contentSize, contentSize);
            seekIdBytes.B(0);
            long seekId = seekIdBytes.s();
            ebmlReader.w = (int) seekId;
            return;
        }
        if (id == 25506) {
            ebmlReader.c(id);
            byte[] dest = new byte[contentSize];
            ebmlReader.u.k = dest;
            input.readFully(dest, 0, contentSize);
            return;
        }
        if (id == 30322) {
            ebmlReader.c(id);
            byte[] projectionData = new byte[contentSize];
            ebmlReader.u.v = projectionData;
            input.readFully(projectionData, 0, contentSize);
            return;
        }
        // Any binary id not handled above aborts parsing.
        throw j0_2.a(null, "Unexpected id: " + id);
    }

    @Override
    public void t() {
        ((s0_2) this.delegate).t();
    }

    @Override
    public void a() {
        ((s0_2) this.delegate).a();
    }

    /**
     * Always logs the error; it is passed on to the dispatcher's handler thread only when that
     * handler is non-null.
     */
    public void onError(Exception exc) {
        e5.b_2.n("MediaCodecAudioRenderer", "Audio sink error", exc);
        l_2 eventDispatcher = ((E_2) this.delegate).d1;
        Handler handler = eventDispatcher.a;
        if (handler != null) {
            handler.post(new f4.k_2(eventDispatcher, exc, 6));
        }
    }

    /**
     * Type 3 completes the N_2 with null. For other types the result is cast to n0.k_2 and then
     * left unused, so a result of another class throws.
     */
    @Override
    public void b(Object obj) {

        switch (this.type) {
            case 3:
                Void it = (Void) obj;
                d9.t0_2.b(null, (N_2) this.delegate);
                return;
            default:
                n0.k_2 result = (n0.k_2) obj;

        }
    }


    public void updateRenderTime() {
        q1.h_2 mediaSource = (q1.h_2) this.delegate;
        long offset;
        // c and d are read under the lock on b so the flag and the offset come from the same
        // moment. When the flag is off the sentinel -9223372036854775807 is used.
        synchronized (I1.c_2.b) {
            offset = I1.c_2.c ? I1.c_2.d : -9223372036854775807L;
        }
        mediaSource.i0 = offset;
        mediaSource.y(true);
    }

    /**
     * The cast throws unless loader is a t1.q_2, but only the merging period itself is reported
     * onward.
     */
    @Override
    public void x(u0_2 loader) {
        t1.q_2 period = (t1.q_2) loader;

        t1.k_2 mergingPeriod = (t1.k_2) this.delegate;
        mergingPeriod.O.x(mergingPeriod);
    }


    public void onTracksReady() {

        t1.k_2 mergingPeriod = (t1.k_2) this.delegate;
        // P counts periods still preparing; only the call that brings it to 0 builds the merged
        // groups.
        if (--mergingPeriod.P > 0) {
            return;
        }

        t1.q_2[] periods = mergingPeriod.R;
        int totalGroupCount = 0;
        // The first pass only sums group counts so the array can be sized exactly. Each read of g0
        // is preceded by period.b().
        for (t1.q_2 period : periods) {
            period.b();
            totalGroupCount += period.g0.a;
        }
        Y_2[] trackGroups = new Y_2[totalGroupCount];
        int trackGroupIndex = 0;
        for (t1.q_2 period : mergingPeriod.R) {
            period.b();

            int groupCount = period.g0.a;
            // Groups are copied in period order. Periods with 2 and 3 groups fill indices 0-1 and
            // then 2-4 of a 5-slot array.
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                period.b();
                trackGroups[trackGroupIndex] = period.g0.a(groupIndex);
                trackGroupIndex++;
            }
        }
        mergingPeriod.Q = new J0_2(trackGroups);
        mergingPeriod.O.r(mergingPeriod);
    }

    public t6.a_2 parseSettings(JSONObject json) throws JSONException {
        // A missing or non-integer settings_version throws JSONException before any transform is
        // chosen.
        int settingsVersion = json.getInt("settings_version");
        t6.b_2 transform;
        // Only version 3 gets U_2(11). Every other version logs the problem and falls back to
        // C7.a_2.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            transform = new C7.a_2();

        } else transform = new U_2(11);

        return transform.b((C_2) this.delegate, json);
    }

    public void setEnabled(boolean enabled) {
        s1_2 service = (s1_2) this.delegate;
        // Passes the service's own E along with the flag to Z.c.
        service.Z.c(service.E, enabled);
    }

    /**
     * Handles integer elements for the same reader as parseBlock. Version and encoding ids accept
     * only one value or a small range and throw otherwise. Cluster, timing and seek ids set reader
     * fields directly, and track ids call c(id) first and then write a field of the current track
     * u. Ids not listed are ignored.
     */
    public void parseIntegerElement(int id, long value) throws j0_2 {
        p4.d_2 ebmlReader = (p4.d_2) this.delegate;
        if (id == 20529) {
            if (value != 0L) {
                throw j0_2.a(null, "ContentEncodingOrder " + value + " not supported");
            }
            return;
        }
        if (id == 20530) {
            if (value != 1L) {
                throw j0_2.a(null, "ContentEncodingScope " + value + " not supported");
            }
            return;
        }
        switch (id) {
            case 131:
                ebmlReader.c(id);
                ebmlReader.u.d = (int) value;
                return;
            case 136:
                ebmlReader.c(id);
                ebmlReader.u.V = value == 1L;
                return;
            case 155:
                // Values for I, C and B pass through k before storing, the same conversion used
                // for block timecodes.
                ebmlReader.I = ebmlReader.k(value);
                return;
            case 159:
                ebmlReader.c(id);
                ebmlReader.u.O = (int) value;
                return;
            case 176:
                ebmlReader.c(id);
                ebmlReader.u.m = (int) value;
                return;
            case 179:
                ebmlReader.a(id);
                ebmlReader.C.a(ebmlReader.k(value));
                return;
            case 186:
                ebmlReader.c(id);
                ebmlReader.u.n = (int) value;
                return;
            case 215:
                ebmlReader.c(id);
                ebmlReader.u.c = (int) value;
                return;
            case 231:
                ebmlReader.B = ebmlReader.k(value);
                return;
            case 238:
                ebmlReader.P = (int) value;
                return;
            case 241:
                // Only the first cue cluster position is recorded.
                if (!ebmlReader.E) {
                    ebmlReader.a(id);
                    ebmlReader.D.a(value);
                    ebmlReader.E = true;
                }
                return;
            case 251:
                ebmlReader.Q = true;
                return;
            case 16871:
                ebmlReader.c(id);
                ebmlReader.u.g = (int) value;
                return;
            case 16980:
                if (value != 3L) {
                    throw j0_2.a(null, "ContentCompAlgo " + value + " not supported");
                }
                return;
            case 17029:
                if (value < 1L || value > 2L) {
                    throw j0_2.a(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value != 1L) {
                    throw j0_2.a(null, "EBMLReadVersion " + value + " not supported");
                }
                return;
            case 18401:
                if (value != 5L) {
                    throw j0_2.a(null, "ContentEncAlgo " + value + " not supported");
                }
                return;
            case 18408:
                if (value != 1L) {
                    throw j0_2.a(null, "AESSettingsCipherMode " + value + " not supported");
                }
                return;
            case 21420:
                // The stored position is relative, so q is added; value 100 with q 50 gives x =
                // 150.
                ebmlReader.x = value + ebmlReader.q;
                return;
            case 21432: {
                int stereoMode = (int) value;
                ebmlReader.c(id);
                // Input 0 maps to 0, 1 to 2, 3 to 1 and 15 to 3; any other value leaves w
                // unchanged.
                if (stereoMode == 0) {
                    ebmlReader.u.w = 0;
                } else if (stereoMode == 1) {
                    ebmlReader.u.w = 2;
                } else if (stereoMode == 3) {
                    ebmlReader.u.w = 1;
                } else if (stereoMode == 15) {
                    ebmlReader.u.w = 3;
                }
                return;
            }
            case 21680:
                ebmlReader.c(id);
                ebmlReader.u.o = (int) value;
                return;
            case 21682:
                ebmlReader.c(id);
                ebmlReader.u.q = (int) value;
                return;
            case 21690:
                ebmlReader.c(id);
                ebmlReader.u.p = (int) value;
                return;
            case 21930:
                ebmlReader.c(id);
                ebmlReader.u.U = value == 1L;
                return;
            case 21998:
                ebmlReader.c(id);
                ebmlReader.u.f = (int) value;
                return;
            case 22186:
                ebmlReader.c(id);
                ebmlReader.u.R = value;
                return;
            case 22203:
                ebmlReader.c(id);
                ebmlReader.u.S = value;
                return;
            case 25188:
                ebmlReader.c(id);
                ebmlReader.u.P = (int) value;
                return;
            case 30321: {
                ebmlReader.c(id);
                int projectionType = (int) value;
                // Values 0 to 3 are copied as they are; anything else leaves r unchanged.
                switch (projectionType) {
                    case 0:
                        ebmlReader.u.r = 0;
                        return;
                    case 1:
                        ebmlReader.u.r = 1;
                        return;
                    case 2:
                        ebmlReader.u.r = 2;
                        return;
                    case 3:
                        ebmlReader.u.r = 3;
                        return;
                    default:
                        return;
                }
            }
            case 2352003:
                ebmlReader.c(id);
                ebmlReader.u.e = (int) value;
                return;
            case 2807729:
                ebmlReader.r = value;
                return;
            case 21945: {
                ebmlReader.c(id);
                int colorRange = (int) value;
                // Values 1 and 2 map to 2 and 1 in swapped order; other values leave A unchanged.
                if (colorRange == 1) {
                    ebmlReader.u.A = 2;
                } else if (colorRange == 2) {
                    ebmlReader.u.A = 1;
                }
                return;
            }
            case 21946: {
                ebmlReader.c(id);
                int transfer = (int) value;
                int colorTransfer;
                // Inputs 1, 6 and 7 all map to 3, 16 maps to 6 and 18 maps to 7; anything else
                // leaves z unchanged.
                if (transfer == 1 || transfer == 6 || transfer == 7) {
                    colorTransfer = 3;
                } else if (transfer == 16) {
                    colorTransfer = 6;
                } else if (transfer == 18) {
                    colorTransfer = 7;
                } else {
                    colorTransfer = -1;
                }
                if (colorTransfer != -1) {
                    ebmlReader.u.z = colorTransfer;
                }
                return;
            }
            case 21947: {
                ebmlReader.c(id);
                // x is set to true even when f5.b_2.a returns -1 and y keeps its old value.
                ebmlReader.u.x = true;
                int colorSpace = f5.b_2.a((int) value);
                if (colorSpace != -1) {
                    ebmlReader.u.y = colorSpace;
                }
                return;
            }
            case 21948:
                ebmlReader.c(id);
                ebmlReader.u.B = (int) value;
                return;
            case 21949:
                ebmlReader.c(id);
                ebmlReader.u.C = (int) value;
                return;
            default:
                return;
        }
    }

    /**
     * The window callback is notified only if one is set; the method returns true either way.
     */
    @Override
    public boolean q(m.k_2 menu) {
        Window.Callback callback = ((y_2) this.delegate).J.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Replies with an error code on the r_2 delegate while a previous request is still pending.
     */
    @Override
    public void s() {
        ((r_2) this.delegate).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public void u(int i) {
        ((s0_2) this.delegate).u(i);
    }

    @Override
    public long v() {
        return ((s0_2) this.delegate).v();
    }

    @Override
    public boolean w() {
        return ((s0_2) this.delegate).w();
    }

    @Override
    public int y() {
        return ((s0_2) this.delegate).y();
    }

    /**
     * Like the other s0_2 forwarders, this fails at the cast if delegate holds another class.
     */
    @Override
    public int z() {
        return ((s0_2) this.delegate).z();
    }
}

/*
 * Stands in for Fresco's native chunk calls with a shared sorted map from made-up addresses to
 * Java byte arrays. nativeAllocate hands out addresses, the copy and read calls find the chunk
 * that holds an address, and nativeFree drops the chunk.
 */
package com.brideren.cubefish.v2.tools;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;
import java.util.Map;
import java.util.TreeMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Fresco keeps encoded images in native memory through its own .so, which a JVM can't load: Java arrays stand in. */
@Implements(value = NativeMemoryChunk.class, isInAndroidSdk = false)
public class ShadowNativeMemoryChunk {
    /**
     * A TreeMap, so at() can find the chunk for an address that lies inside a chunk and not only
     * at its start.
     */
    private static final Map<Long, byte[]> MEMORY = new TreeMap<>();
    private static long next = 1L << 32;

    /**
     * Left empty so that the class's own static setup does not run.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static synchronized long nativeAllocate(int size) {
        long address = next;
        // Leaves a gap of at least 4096 after each chunk, so no two chunks overlap. For example,
        // size 100 at 4294967296 puts the next chunk at 4294971492. A size of 0 still moves on by
        // 4097, and freed addresses are never handed out again.
        next += Math.max(size, 1) + 4096L;
        MEMORY.put(address, new byte[size]);
        return address;
    }

    @Implementation
    protected static synchronized void nativeFree(long address) {
        MEMORY.remove(address);
    }

    /**
     * Gives the chunk whose start is the greatest one at or below address. An address below every
     * chunk gives null, and the callers then throw NullPointerException.
     */
    private static synchronized Map.Entry<Long, byte[]> at(long address) {
        return ((TreeMap<Long, byte[]>) MEMORY).floorEntry(address);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> e = at(address);
        // The position inside the chunk is the address minus the chunk's start. The arraycopy
        // throws when count runs past the chunk's end.
        System.arraycopy(e.getValue(), (int) (address - e.getKey()), array, offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long address, byte[] array, int offset, int count) {
        Map.Entry<Long, byte[]> e = at(address);
        System.arraycopy(array, offset, e.getValue(), (int) (address - e.getKey()), count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        Map.Entry<Long, byte[]> t = at(to);
        Map.Entry<Long, byte[]> f = at(from);
        System.arraycopy(f.getValue(), (int) (from - f.getKey()), t.getValue(), (int) (to - t.getKey()), count);
    }

    @Implementation
    protected static byte nativeReadByte(long address) {
        Map.Entry<Long, byte[]> e = at(address);
        return e.getValue()[(int) (address - e.getKey())];
    }
}

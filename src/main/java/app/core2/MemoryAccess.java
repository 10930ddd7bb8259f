/*
 * Gives access to the platform libcore Memory class through memoryClass; DEFAULT_FLAGS is always
 * zero.
 */
package app.core2;

import libcore.io.Memory;

public final class MemoryAccess
{
    public static final int DEFAULT_FLAGS;

    static
    {
        DEFAULT_FLAGS = 0;
        Class<Memory> memory = Memory.class;
    }


    public static Class<?> memoryClass()
    {
        return Memory.class;
    }
}

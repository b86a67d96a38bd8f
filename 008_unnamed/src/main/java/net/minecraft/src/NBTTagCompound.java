package net.minecraft.src;

import unnamed.CompoundTag2;

/** The compound tag (the root of a tag file), as these callers name it. */
public class NBTTagCompound extends NBTBase {
    public NBTTagCompound(CompoundTag2 compound) {
        super(compound);
    }
}

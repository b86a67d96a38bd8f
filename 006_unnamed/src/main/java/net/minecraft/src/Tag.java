package net.minecraft.src;

import unnamed.CompoundTag2;

/** The compound tag (the root of a tag file), as these callers name it. */
public class Tag extends TagIO {
    public Tag(CompoundTag2 compound) {
        super(compound);
    }
}

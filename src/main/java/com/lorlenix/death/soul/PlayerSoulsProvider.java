/*
 * Attaches one SoulData to a player and exposes it under the SOULS capability. Forge calls
 * getCapability for lookups, and calls serializeNBT and deserializeNBT to save and load the
 * player. All three go through the same SoulData instance.
 */
package com.lorlenix.death.soul;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.Nullable;

/**
 * Player capability provider holding one {@link SoulData}, saved with the player.
 */
public class PlayerSoulsProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<SoulData> SOULS = CapabilityManager.get(new CapabilityToken<>() {});

    private final SoulData data = new SoulData();
    /**
     * Built once, so every lookup shares this one SoulData.
     */
    private final LazyOptional<SoulData> optional = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Any capability other than SOULS gets an empty optional. The side argument is ignored, so
        // every side sees the same data.
        return SOULS.orEmpty(cap, optional);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // A fresh tag is filled on each save, so only what SoulData writes is stored.
        data.saveNBT(tag);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        data.loadNBT(tag);
    }
}

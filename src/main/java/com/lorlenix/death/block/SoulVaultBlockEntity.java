package com.lorlenix.death.block;

import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.registry.ModBlockEntities;
import com.lorlenix.death.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the vault's soul count, capped by the configured maximum. The count persists in the block
 * entity NBT as "Souls" and syncs through {@code getUpdateTag}. The render stage in the blockstate
 * follows the count.
 */
public class SoulVaultBlockEntity extends BlockEntity
{
    private static final String TAG_SOULS = "Souls";

    private int souls = 0;

    public SoulVaultBlockEntity(BlockPos pos, BlockState state)
    {
        super(ModBlockEntities.SOUL_VAULT.get(), pos, state);
    }

    public static int maxSouls()
    {
        return LorlenixConfig.maxVaultSouls();
    }

    public int getSouls()
    {
        return souls;
    }

    public int getRoom()
    {
        return Math.max(0, maxSouls() - souls);
    }

    /** Adds souls (clamped to capacity) and syncs; plays the level-up sound when the stage rises. */
    public void addSouls(int amount)
    {
        setSouls(souls + amount, true);
    }

    /** Removes souls (clamped to zero) and syncs. */
    public void removeSouls(int amount)
    {
        setSouls(souls - amount, false);
    }

    private void setSouls(int value, boolean chargeUp)
    {
        int max = maxSouls();
        int oldStage = stageFor(souls, max);
        this.souls = Mth.m_14045_(value, 0, max);
        int newStage = stageFor(this.souls, max);
        if (f_58857_ != null && !f_58857_.f_46443_)
        {
            if (newStage != oldStage)
            {
                BlockState state = m_58900_().m_61124_(SoulVaultBlock.STAGE, newStage);
                f_58857_.m_7731_(f_58858_, state, 3);
                if (chargeUp && newStage > oldStage)
                    f_58857_.m_5594_(null, f_58858_, ModSounds.SOUL_LEVELUP.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            m_6596_();
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    /** 0..5 render stage from the current fill. */
    public static int stageFor(int souls, int max)
    {
        if (max <= 0 || souls <= 0) return 0;
        return (int) Math.min(5, (long) souls * 5 / max);
    }

    @Override
    public void m_142466_(CompoundTag tag)
    {
        super.m_142466_(tag);
        this.souls = Mth.m_14045_(tag.m_128451_(TAG_SOULS), 0, maxSouls());
    }

    @Override
    protected void m_183515_(CompoundTag tag)
    {
        super.m_183515_(tag);
        tag.m_128405_(TAG_SOULS, souls);
    }

    @Override
    public CompoundTag m_5995_()
    {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
}

/*
 * Stores spare souls in a SoulVaultBlockEntity and moves them between the vault, the clicking
 * player (through SoulHelper) and a held Black Shard. All transfers run on the server side of the
 * right-click handler; the client returns early without changing anything. The block state carries
 * a horizontal facing and a 0..5 stage, and breaking the vault spills its stored souls as orbs.
 */
package com.lorlenix.death.block;

import com.lorlenix.death.config.LorlenixConfig;
import com.lorlenix.death.entity.SoulOrb;
import com.lorlenix.death.item.BlackShardItem;
import com.lorlenix.death.registry.ModItems;
import com.lorlenix.death.registry.ModSounds;
import com.lorlenix.death.soul.SoulHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The Soul Vault, a store for spare souls. Right-click deposits the player's souls into the vault,
 * sneaking right-click withdraws them (up to the max soul level), and right-click with a single
 * Black Shard fills the shard from the vault. The render stage follows the fill.
 */
public class SoulVaultBlock extends Block implements EntityBlock
{
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /** Render stage 0..5 driven by fill. */
    public static final IntegerProperty STAGE = IntegerProperty.m_61631_("stage", 0, 5);

    public SoulVaultBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        // Both properties must also be registered in the state builder below, or setting them here
        // fails.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(STAGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        builder.m_61104_(FACING, STAGE);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        // Faces the vault opposite to the placer's horizontal direction so its front points at
        // them, and always starts at stage 0 whatever the block entity later holds.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(STAGE, 0);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation)
    {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror)
    {
        return state.m_61124_(FACING, mirror.m_54848_(state.m_61143_(FACING)));
    }

    @Override
    public RenderShape m_7514_(BlockState state)
    {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state)
    {
        return new SoulVaultBlockEntity(pos, state);
    }

    /** Right-click with a single Black Shard moves souls from the vault into it; otherwise deposits, or withdraws when sneaking. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit)
    {
        // The client reports success so the hand animates, while the server does the actual
        // transfer.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        if (!(level.m_7702_(pos) instanceof SoulVaultBlockEntity vault)) return InteractionResult.PASS;
        // A ServerPlayer is required because SoulHelper works on server players only here.
        if (!(player instanceof ServerPlayer sp)) return InteractionResult.PASS;
        ItemStack held = player.m_21120_(hand);

        // Black Shard transfer: only a single, unstacked shard.
        if (held.m_41720_() instanceof BlackShardItem && held.m_41613_() == 1)
        {
            int shardSouls = BlackShardItem.getSouls(held);
            // Moves the smaller of the shard's free space and the vault's stock, e.g. if capacity
            // were 100, a shard holding 70 and a vault holding 50 give 30.
            int into = Math.min(BlackShardItem.capacity() - shardSouls, vault.getSouls());
            if (into > 0)
            {
                vault.removeSouls(into);
                BlackShardItem.setSouls(held, shardSouls + into);
                // A shard that reaches capacity is replaced outright by an Eternal Soul Shard, so
                // its stored count is not carried over.
                if (BlackShardItem.getSouls(held) >= BlackShardItem.capacity())
                {
                    player.m_21008_(hand, new ItemStack(ModItems.ETERNAL_SOUL_SHARD.get()));
                    level.m_5594_(null, pos, ModSounds.SOUL_LEVELUP.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                }
                else
                {
                    level.m_5594_(null, pos, ModSounds.SOUL_ORB.get(), SoundSource.BLOCKS, 0.6F, 1.0F);
                }
            }
            // Consumes even when nothing moved, so holding a single shard never falls through to
            // deposit or withdraw.
            return InteractionResult.CONSUME;
        }

        if (player.m_6144_())
        {
            // Sneak + right click: withdraw souls into the player.
            int space = LorlenixConfig.maxPlayerSouls() - SoulHelper.getSouls(sp);
            int draw = Math.min(vault.getSouls(), space);
            if (draw > 0)
            {
                vault.removeSouls(draw);
                SoulHelper.give(sp, draw, false);
                level.m_5594_(null, pos, ModSounds.SOUL_ORB.get(), SoundSource.BLOCKS, 0.6F, 1.0F);
            }
            return InteractionResult.CONSUME;
        }

        // Right click: deposit souls into the vault.
        int carried = SoulHelper.getSouls(sp);
        // Capped by the vault's free room, e.g. carrying 40 with room for 25 deposits 25 and
        // leaves the player 15.
        int deposit = Math.min(carried, vault.getRoom());
        if (deposit > 0)
        {
            SoulHelper.remove(sp, deposit);
            vault.addSouls(deposit);
            level.m_5594_(null, pos, ModSounds.SOUL_ORB.get(), SoundSource.BLOCKS, 0.7F, 0.8F);
        }
        return InteractionResult.CONSUME;
    }

    /** Spill the stored souls as orbs when the vault is broken. */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving)
    {
        // Runs only when the block is replaced by a different block, so stage changes on the same
        // block do not spill souls.
        if (!state.m_60713_(newState.m_60734_()))
        {
            if (level.m_7702_(pos) instanceof SoulVaultBlockEntity vault)
            {
                int souls = vault.getSouls();
                // Orbs spawn only on a server level, at the block centre raised by 0.2, carrying
                // the whole stored count at once.
                if (souls > 0 && level instanceof ServerLevel serverLevel)
                    SoulOrb.award(serverLevel, Vec3.m_82512_(pos).m_82520_(0, 0.2, 0), souls);
            }
            // The souls are read before this call, which runs only inside the replacement check.
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
}

/*
 * An entity that carries a soul count in synced entity data, so clients can read the count for the
 * icon. award spawns an orb at a position with a given count. When a ServerPlayer touches it on
 * the server, SoulHelper.give reports how many souls the player accepted, and that many are
 * subtracted. The orb is removed once nothing is left, and the count is saved under the Value tag.
 */
package com.lorlenix.death.entity;

import com.lorlenix.death.registry.ModEntities;
import com.lorlenix.death.registry.ModSounds;
import com.lorlenix.death.soul.SoulHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

/** An orb of souls: a player who touches it takes what the cap lets, the rest stays. */
public class SoulOrb extends Entity {
	private static final EntityDataAccessor<Integer> DATA_VALUE =
		SynchedEntityData.m_135353_(SoulOrb.class, EntityDataSerializers.f_135028_);

	public SoulOrb(EntityType<? extends SoulOrb> type, Level level) {
		super(type, level);
	}

	public static void award(ServerLevel level, Vec3 pos, int amount) {
		SoulOrb orb = new SoulOrb(ModEntities.SOUL_ORB.get(), level);
		orb.m_146884_(pos);
		orb.setValue(amount);
		level.m_7967_(orb);
	}

	public int getValue() {
		return f_19804_.m_135370_(DATA_VALUE);
	}

	private void setValue(int value) {
		f_19804_.m_135381_(DATA_VALUE, value);
	}

	/** Icon cell 0..15 of soul_orb.png, a step up each time the value doubles. */
	public int getIcon() {
		// For example, values 0 and 1 give cell 0, 5 gives cell 2, 40000 gives cell 15, and
		// anything from 65536 up is held at 15.
		return Math.min(15, 31 - Integer.numberOfLeadingZeros(Math.max(1, getValue())));
	}

	@Override
	public void m_6123_(Player player) {
		// Only a ServerPlayer on a level whose f_46443_ flag is false takes souls; every other
		// touch changes nothing.
		if (m_9236_().f_46443_ || !(player instanceof ServerPlayer serverPlayer)) {
			return;
		}
		int granted = SoulHelper.give(serverPlayer, getValue(), true);
		// Example: an orb of 300 where give grants 200 keeps 100 and stays in the world. When
		// nothing is granted, no sound plays and the value is unchanged.
		if (granted > 0) {
			m_9236_().m_5594_(null, m_20183_(), ModSounds.SOUL_ORB.get(), SoundSource.PLAYERS, 0.1F, 1.0F);
			setValue(getValue() - granted);
		}
		// This also removes an orb that was loaded or spawned with a value of 0 or less.
		if (getValue() <= 0) {
			m_146870_();
		}
	}

	@Override
	protected void m_8097_() {
		// Defines the synced entry with a start value of 0. This runs from the Entity constructor,
		// before award or loading sets the real value.
		f_19804_.m_135372_(DATA_VALUE, 0);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		setValue(tag.m_128451_("Value"));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("Value", getValue());
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawn packet is used so that the modded entity type is created on the client.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}

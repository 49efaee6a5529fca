// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity {
	public int f_19797_;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	EntityType<?> type;
	public Level level;
	Vec3 pos = new Vec3(0, 0, 0);
	boolean sneaking, capsValid = true;
	Map<ResourceLocation, ICapabilitySerializable> caps;
	public Entity(EntityType<?> t, Level l) {
		type = t;
		level = l;
		m_8097_();
		caps = MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(this, new HashMap<>())).caps();
	}
	public Level m_9236_() { return level; }
	public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.m_7654_() : null; }
	public EntityType<?> m_6095_() { return type; }
	public Vec3 m_20182_() { return pos; }
	public BlockPos m_20183_() { return new BlockPos((int) Math.floor(pos.f_82479_), (int) Math.floor(pos.f_82480_), (int) Math.floor(pos.f_82481_)); }
	public void m_146884_(Vec3 p) { pos = p; }
	public void m_146870_() { level.entities.remove(this); }
	public boolean m_6144_() { return sneaking; }
	public void m_20260_(boolean s) { sneaking = s; }
	public void m_8119_() { f_19797_++; }
	public void m_6123_(Player p) {}
	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag t);
	protected abstract void m_7380_(CompoundTag t);
	public abstract Packet<ClientGamePacketListener> m_5654_();
	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		if (capsValid && caps != null) for (ICapabilitySerializable p : caps.values()) if (p.getCapability(cap, null).isPresent()) return p.getCapability(cap, null);
		return LazyOptional.empty();
	}
	public void invalidateCaps() { capsValid = false; }
	public void reviveCaps() { capsValid = true; }
	/**
	 * Writes only the capability tags and the subclass data, whereas Minecraft also stores
	 * position, motion, id and more.
	 */
	public CompoundTag save() {
		CompoundTag t = new CompoundTag(), c = new CompoundTag();
		caps.forEach((id, p) -> c.m_128365_(id.toString(), p.serializeNBT()));
		t.m_128365_("ForgeCaps", c);
		m_7380_(t);
		return t;
	}
	/**
	 * Reads each capability from its id under ForgeCaps, then the subclass data; Minecraft also
	 * restores position and the rest.
	 */
	public void load(CompoundTag t) {
		caps.forEach((id, p) -> p.deserializeNBT(t.m_128469_("ForgeCaps").m_128469_(id.toString())));
		m_7378_(t);
	}
}

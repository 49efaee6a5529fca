// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.network.NetworkHooks;

public class LivingEntity extends Entity {
	AttributeInstance maxHealth = new AttributeInstance(Attributes.f_22276_);
	Map<InteractionHand, ItemStack> hands = new HashMap<>();
	float health = m_21233_();
	public LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); }
	public AttributeInstance m_21051_(Attribute a) { return a == Attributes.f_22276_ ? maxHealth : null; }
	public float m_21233_() { return (float) maxHealth.m_22135_(); }
	public float m_21223_() { return health; }
	public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
	public ItemStack m_21120_(InteractionHand h) { return hands.getOrDefault(h, ItemStack.f_41583_); }
	public void m_21008_(InteractionHand h, ItemStack s) { hands.put(h, s); }
	/**
	 * Only posts the death event here; Minecraft's die also stops on a cancelled event, marks the
	 * entity dead and drops its loot.
	 */
	public void m_6667_(DamageSource s) { MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, s)); }
	protected void m_8097_() {}
	protected void m_7378_(CompoundTag t) {}
	protected void m_7380_(CompoundTag t) {}
	public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
}

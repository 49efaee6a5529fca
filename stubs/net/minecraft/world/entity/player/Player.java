// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
	public String name;
	ItemCooldowns cooldowns = new ItemCooldowns();
	public Player(Level l, String n) { super(null, l); name = n; }
	public Component m_7755_() { return Component.m_237113_(name); }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public void m_8119_() {
		super.m_8119_();
		cooldowns.tick();
		for (Entity e : List.copyOf(level.entities)) {
			Vec3 p = m_20182_(), q = e.m_20182_();
			// Touch uses a 1.5-block cube and does not skip the player itself, unlike Minecraft's
			// inflated bounding box.
			if (Math.abs(p.f_82479_ - q.f_82479_) <= 1.5 && Math.abs(p.f_82480_ - q.f_82480_) <= 1.5 && Math.abs(p.f_82481_ - q.f_82481_) <= 1.5) e.m_6123_(this);
		}
	}
}

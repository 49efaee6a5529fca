// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	public final boolean f_46443_;
	Map<BlockPos, BlockState> blocks = new HashMap<>();
	public Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public List<Entity> entities = new ArrayList<>();
	public List<SoundEvent> sounds = new ArrayList<>();
	public Level(boolean client) { f_46443_ = client; }
	public BlockEntity m_7702_(BlockPos p) { return blockEntities.get(p); }
	public BlockState m_8055_(BlockPos p) { return blocks.getOrDefault(p, Blocks.f_50016_.m_49966_()); }
	/**
	 * The flag is ignored and no neighbours or clients are updated; Minecraft uses it to choose
	 * those updates.
	 */
	public boolean m_7731_(BlockPos p, BlockState s, int f) {
		BlockState old = m_8055_(p);
		blocks.put(p, s);
		if (old.m_60734_() != s.m_60734_()) old.m_60734_().m_6810_(old, this, p, s, false);
		if (!blockEntities.containsKey(p) && s.m_60734_() instanceof EntityBlock e) blockEntities.put(p, e.m_142194_(p, s));
		if (blockEntities.containsKey(p)) {
			blockEntities.get(p).m_142339_(this);
			blockEntities.get(p).m_155250_(s);
		}
		return true;
	}
	public boolean m_7471_(BlockPos p, boolean m) { return m_7731_(p, Blocks.f_50016_.m_49966_(), 3); }
	public void m_7260_(BlockPos p, BlockState o, BlockState n, int f) {}
	/**
	 * Only records the sound; Minecraft plays it to nearby players.
	 */
	public void m_5594_(Player pl, BlockPos p, SoundEvent s, SoundSource c, float v, float f) { sounds.add(s); }
	public boolean m_7967_(Entity e) { return entities.add(e); }
}

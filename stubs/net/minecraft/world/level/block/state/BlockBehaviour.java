// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	Properties properties;
	public BlockBehaviour(Properties p) { properties = p; }
	public BlockState m_6843_(BlockState s, Rotation r) { return s; }
	public BlockState m_6943_(BlockState s, Mirror m) { return s; }
	public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }
	public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult r) { return InteractionResult.PASS; }
	public void m_6810_(BlockState s, Level l, BlockPos p, BlockState n, boolean m) { if (!s.m_60713_(n.m_60734_())) l.blockEntities.remove(p); }
	public static class Properties {
		ToIntFunction<BlockState> light = s -> 0;
		/**
		 * Only the light function is copied here; Minecraft's copy carries over every property.
		 */
		public static Properties m_60926_(BlockBehaviour b) {
			Properties p = new Properties();
			p.light = b.properties.light;
			return p;
		}
		/**
		 * These setters keep nothing in this stub, unlike Minecraft.
		 */
		public Properties m_284180_(MapColor c) { return this; }
		public Properties m_60918_(SoundType s) { return this; }
		public Properties m_60913_(float t, float r) { return this; }
		public Properties m_60999_() { return this; }
		public Properties m_60955_() { return this; }
		public Properties m_60953_(ToIntFunction<BlockState> f) { light = f; return this; }
	}
}

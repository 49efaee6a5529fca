// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Only records specs; Forge also loads their config files.
 */
public class ModLoadingContext {
	static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public Map<ForgeConfigSpec, ModConfig.Type> configs = new HashMap<>();
	public static ModLoadingContext get() { return INSTANCE; }
	public void registerConfig(ModConfig.Type t, ForgeConfigSpec s) { configs.put(s, t); }
}

// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue, double min, double max) {}

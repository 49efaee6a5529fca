// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
	Attribute attribute;
	Map<UUID, AttributeModifier> modifiers = new HashMap<>();
	double base;
	public AttributeInstance(Attribute a) { attribute = a; base = a.defaultValue(); }
	public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }
	public void m_22120_(UUID id) { modifiers.remove(id); }
	public void m_22125_(AttributeModifier m) { modifiers.put(m.id(), m); }
	public void m_22100_(double v) { base = v; }
	public double m_22135_() {
		double v = base, multiply = 0;
		for (AttributeModifier m : modifiers.values()) {
			// Any non-addition modifier acts as multiply-base here; Minecraft compounds
			// multiply-total modifiers separately.
			if (m.operation() == AttributeModifier.Operation.ADDITION) v += m.amount();
			else multiply += m.amount();
		}
		return Math.min(Math.max(v + v * multiply, attribute.min()), attribute.max());
	}
}

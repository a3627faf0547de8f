// Stand-in for Minecraft 1.20.1 (not its code): the attribute instances of one entity, made from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, a -> supplier.m_22250_(a));
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance inst = m_22146_(attribute);
		// A missing attribute falls back to its default here; Minecraft's supplier throws for an
		// attribute it lacks.
		return inst != null ? inst.m_22135_() : supplier.m_22258_(attribute) ? supplier.m_22245_(attribute) : attribute.m_22082_();
	}

	public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.asMap().forEach((attribute, mods) -> {
			AttributeInstance inst = m_22146_(attribute);
			if (inst != null)
				mods.forEach(inst::m_22130_);
		});
	}

	public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, mod) -> {
			AttributeInstance inst = m_22146_(attribute);
			if (inst != null) {
				inst.m_22130_(mod);
				inst.m_22125_(mod);
			}
		});
	}
}

// Stand-in for Minecraft 1.20.1 (not its code): the default attributes (and base values) of an entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeSupplier {
	/**
	 * Only base values are kept here; Minecraft keeps attribute instances, which may carry
	 * modifiers.
	 */
	private final Map<Attribute, Double> instances;

	AttributeSupplier(Map<Attribute, Double> instances) {
		this.instances = Map.copyOf(instances);
	}

	public boolean m_22258_(Attribute attribute) { return instances.containsKey(attribute); }

	public double m_22245_(Attribute attribute) {
		Double v = instances.get(attribute);
		if (v == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return v;
	}

	@Nullable
	public AttributeInstance m_22250_(Attribute attribute) {
		Double v = instances.get(attribute);
		if (v == null)
			return null;
		AttributeInstance inst = new AttributeInstance(attribute);
		inst.m_22100_(v);
		return inst;
	}

	public static AttributeSupplier.Builder m_22244_() { return new AttributeSupplier.Builder(); }

	public static class Builder {
		private final Map<Attribute, Double> builder = new LinkedHashMap<>();

		public Builder() {
		}

		public AttributeSupplier.Builder m_22266_(Attribute attribute) {
			builder.put(attribute, attribute.m_22082_());
			return this;
		}

		public AttributeSupplier.Builder m_22268_(Attribute attribute, double value) {
			builder.put(attribute, value);
			return this;
		}

		public AttributeSupplier m_22265_() { return new AttributeSupplier(builder); }
	}
}

// Stand-in for Minecraft 1.20.1 (not its code): a named change to an attribute value.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final double amount;
	private final AttributeModifier.Operation operation;
	private final UUID id;

	/**
	 * The name is dropped here; Minecraft keeps it for getName.
	 */
	public AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
		this.id = id;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID m_22209_() { return id; }
	public AttributeModifier.Operation m_22217_() { return operation; }
	public double m_22218_() { return amount; }

	@Override
	public boolean equals(Object o) { return o instanceof AttributeModifier m && m.id.equals(id); }

	@Override
	public int hashCode() { return id.hashCode(); }

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}
}

// Stand-in for Minecraft 1.20.1 (not its code): the kind of a synched entity value (copies values as the game would).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	default T m_7020_(T value) { return value; }

	default EntityDataAccessor<T> m_135021_(int id) { return new EntityDataAccessor<>(id, this); }
}

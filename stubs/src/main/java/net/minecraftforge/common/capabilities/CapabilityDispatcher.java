// Stand-in for Forge 1.20.1 (not its code): asks the providers attached to one object, in order, and saves the serializable ones.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.util.LazyOptional;

public final class CapabilityDispatcher implements ICapabilitySerializable<CompoundTag> {
	private final Map<ResourceLocation, ICapabilityProvider> providers;
	private final List<Runnable> listeners;

	public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> providers, List<Runnable> listeners, ICapabilityProvider parent) {
		this.providers = new LinkedHashMap<>();
		if (parent != null)
			this.providers.put(new ResourceLocation("forge", "parent"), parent);
		this.providers.putAll(providers);
		this.listeners = new ArrayList<>(listeners);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider p : providers.values()) {
			LazyOptional<T> r = p.getCapability(cap, side);
			// A provider that returns null is skipped here, while Forge throws and asks for
			// LazyOptional.empty() instead.
			if (r != null && r.isPresent())
				return r;
		}
		return LazyOptional.empty();
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : providers.entrySet())
			if (e.getValue() instanceof ICapabilitySerializable s)
				nbt.m_128365_(e.getKey().toString(), (Tag) s.serializeNBT());
		return nbt;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeNBT(CompoundTag nbt) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : providers.entrySet())
			if (e.getValue() instanceof ICapabilitySerializable s && nbt.m_128441_(e.getKey().toString()))
				s.deserializeNBT(nbt.m_128423_(e.getKey().toString()));
	}
}

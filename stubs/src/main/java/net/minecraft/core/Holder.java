// Stand-in for Minecraft 1.20.1 (not its code): a reference to a (possibly registered) value.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagManager;

public interface Holder<T> {
	T m_203334_();

	Optional<ResourceKey<T>> m_203543_();

	default boolean m_203656_(TagKey<T> tag) {
		return m_203543_().map(k -> TagManager.contains(tag, k.m_135782_())).orElse(false);
	}

	static <T> Holder<T> m_205709_(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T m_203334_) implements Holder<T> {
		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.empty();
		}
	}

	class Reference<T> implements Holder<T> {
		private final Registry<T> owner;
		private final ResourceKey<T> key;
		private final T value;

		/**
		 * Value and key are fixed at construction here, whereas in Minecraft a reference's value
		 * is bound later and reading it while unbound throws.
		 */
		public Reference(Registry<T> owner, ResourceKey<T> key, T value) {
			this.owner = owner;
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> m_205785_() {
			return key;
		}

		@Override
		public T m_203334_() {
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}

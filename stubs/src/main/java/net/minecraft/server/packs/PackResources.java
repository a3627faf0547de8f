// Stand-in for Minecraft 1.20.1 (not its code): one pack (a folder holding assets/ and data/); lists and opens its files.
package net.minecraft.server.packs;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

public interface PackResources extends AutoCloseable {
	@Nullable
	IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location);

	void m_8031_(PackType type, String namespace, String path, PackResources.ResourceOutput output);

	Set<String> m_5698_(PackType type);

	default void listResources(PackType type, String namespace, String path, PackResources.ResourceOutput output) { m_8031_(type, namespace, path, output); }

	default Set<String> getNamespaces(PackType type) { return m_5698_(type); }

	@Override
	default void close() {
	}

	interface ResourceOutput extends BiConsumer<ResourceLocation, IoSupplier<InputStream>> {
	}

	// Not in vanilla (there: PathPackResources): a pack read from a folder on disk.
	class Folder implements PackResources {
		private final Path root;

		/**
		 * The name is ignored, while vanilla's folder pack keeps it as the pack id.
		 */
		public Folder(String name, Path root) {
			this.root = root;
		}

		@Nullable
		@Override
		public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location) {
			Path p = root.resolve(type.m_10305_()).resolve(location.m_135827_()).resolve(location.m_135815_());
			return Files.isRegularFile(p) ? () -> Files.newInputStream(p) : null;
		}

		@Override
		public void m_8031_(PackType type, String namespace, String path, PackResources.ResourceOutput output) {
			Path base = root.resolve(type.m_10305_()).resolve(namespace);
			Path dir = base.resolve(path);
			if (!Files.isDirectory(dir))
				return;
			try (Stream<Path> files = Files.walk(dir)) {
				// A file name with characters that ResourceLocation refuses throws here; vanilla
				// skips it with a log.
				files.filter(Files::isRegularFile).sorted().forEach(f -> {
					String rel = base.relativize(f).toString().replace('\\', '/');
					output.accept(new ResourceLocation(namespace, rel), () -> Files.newInputStream(f));
				});
			} catch (IOException e) {
			}
		}

		@Override
		public Set<String> m_5698_(PackType type) {
			// Any subfolder counts as a namespace; vanilla skips invalid names.
			Set<String> out = new TreeSet<>();
			Path dir = root.resolve(type.m_10305_());
			if (Files.isDirectory(dir))
				try (Stream<Path> s = Files.list(dir)) {
					s.filter(Files::isDirectory).forEach(p -> out.add(p.getFileName().toString()));
				} catch (IOException e) {
				}
			return out;
		}
	}
}

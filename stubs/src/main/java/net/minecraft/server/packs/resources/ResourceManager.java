// Stand-in for Minecraft 1.20.1 (not its code): the server data packs: the classpath's data/ (the mod) and each run-directory datapacks/*/ folder.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

public interface ResourceManager {
	Stream<PackResources> m_7536_();

	default Stream<PackResources> listPacks() { return m_7536_(); }

	Optional<Resource> m_213713_(ResourceLocation location);

	Map<ResourceLocation, Resource> m_214159_(String path, java.util.function.Predicate<ResourceLocation> filter);

	// open (ResourceProvider)
	default java.io.InputStream m_215595_(ResourceLocation location) throws IOException {
		return m_213713_(location).orElseThrow(() -> new java.io.FileNotFoundException(location.toString())).m_215507_();
	}

	// Not in vanilla (there: MultiPackResourceManager over the selected packs): the classpath's data/ folders, then ./datapacks/*.
	static ResourceManager serverData() {
		List<PackResources> packs = new ArrayList<>();
		try {
			Enumeration<URL> roots = ResourceManager.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL u = roots.nextElement();
				// Only data/ folders on disk become packs; a data/ folder inside a jar is skipped.
				if ("file".equals(u.getProtocol()))
					packs.add(new PackResources.Folder("mod_resources", Paths.get(u.toURI()).getParent()));
			}
		} catch (IOException | URISyntaxException e) {
		}
		Path dp = Paths.get("datapacks");
		if (Files.isDirectory(dp))
			try (Stream<Path> s = Files.list(dp)) {
				// Only folders are read; zip packs, which vanilla also loads, are skipped.
				s.filter(Files::isDirectory).sorted().forEach(p -> packs.add(new PackResources.Folder("file/" + p.getFileName(), p)));
			} catch (IOException e) {
			}
		return new ResourceManager() {
			@Override
			public Stream<PackResources> m_7536_() { return packs.stream(); }

			@Override
			public Optional<Resource> m_213713_(ResourceLocation location) {
				Optional<Resource> found = Optional.empty();
				for (PackResources p : packs) {
					IoSupplier<java.io.InputStream> s = p.m_214146_(PackType.SERVER_DATA, location);
					if (s != null)
						found = Optional.of(new Resource(p, s));
				}
				return found;
			}

			@Override
			public Map<ResourceLocation, Resource> m_214159_(String path, java.util.function.Predicate<ResourceLocation> filter) {
				// Later packs win an id, but the map keeps first-found order, not vanilla's sort
				// by id.
				Map<ResourceLocation, Resource> out = new LinkedHashMap<>();
				for (PackResources p : packs)
					for (String ns : p.m_5698_(PackType.SERVER_DATA))
						p.m_8031_(PackType.SERVER_DATA, ns, path, (id, io) -> {
							if (filter.test(id))
								out.put(id, new Resource(p, io));
						});
				return out;
			}
		};
	}
}

// Stand-in for Minecraft 1.20.1 (not its code): one resource file of a pack.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.packs.PackResources;

public class Resource {
	private final IoSupplier<InputStream> streamSupplier;

	/**
	 * The source pack is dropped; vanilla keeps it for source().
	 */
	public Resource(PackResources source, IoSupplier<InputStream> streamSupplier) {
		this.streamSupplier = streamSupplier;
	}

	public InputStream m_215507_() throws IOException { return streamSupplier.m_247737_(); }

	public BufferedReader m_215508_() throws IOException { return new BufferedReader(new InputStreamReader(m_215507_(), StandardCharsets.UTF_8)); }
}

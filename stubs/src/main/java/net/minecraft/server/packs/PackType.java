// Stand-in for Minecraft 1.20.1 (not its code): client resources (assets) or server data (data).
package net.minecraft.server.packs;

public enum PackType {
	SERVER_DATA("data");

	private final String directory;

	PackType(String directory) {
		this.directory = directory;
	}

	public String m_10305_() { return directory; }
}

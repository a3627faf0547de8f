// Stand-in for Minecraft 1.20.1 (not its code): an RGB text colour.
package net.minecraft.network.chat;

public final class TextColor {
	private final int value;

	private TextColor(int value) {
		this.value = value & 0xFFFFFF;
	}

	public static TextColor m_131266_(int rgb) {
		return new TextColor(rgb);
	}

	/**
	 * Named colours such as red give null here, while the real parser accepts them.
	 */
	public static TextColor m_131268_(String s) {
		return s.startsWith("#") ? new TextColor(Integer.parseInt(s.substring(1), 16)) : null;
	}

	public String m_131274_() {
		return String.format("#%06X", value);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TextColor t && t.value == value;
	}

	@Override
	public int hashCode() {
		return value;
	}

	@Override
	public String toString() {
		return m_131274_();
	}
}

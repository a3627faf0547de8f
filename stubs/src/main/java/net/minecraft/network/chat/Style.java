// Stand-in for Minecraft 1.20.1 (not its code): text style (colour, bold, italic).
package net.minecraft.network.chat;

import java.util.Objects;

/**
 * Only colour, bold and italic exist here, while the real style has more fields.
 */
public class Style {
	public static final Style f_131099_ = new Style(null, null, null);
	private final TextColor color;
	private final Boolean bold;
	private final Boolean italic;

	private Style(TextColor color, Boolean bold, Boolean italic) {
		this.color = color;
		this.bold = bold;
		this.italic = italic;
	}

	public TextColor m_131135_() {
		return color;
	}

	public Style m_131148_(TextColor color) {
		return new Style(color, bold, italic);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Style s && Objects.equals(s.color, color) && Objects.equals(s.bold, bold) && Objects.equals(s.italic, italic);
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, bold, italic);
	}
}

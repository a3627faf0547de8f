// Stand-in for Minecraft 1.20.1 (not its code): reads the text form of NBT (SNBT), as /give takes it after an item id.
package net.minecraft.nbt;

public class TagParser {
	private final String s;
	private int i;

	private TagParser(String s) {
		this.s = s;
	}

	/**
	 * Bad input throws IllegalArgumentException here, not the CommandSyntaxException that the real
	 * parseTag declares.
	 */
	public static CompoundTag m_129359_(String text) {
		TagParser p = new TagParser(text);
		Tag t = p.value();
		p.skip();
		if (!(t instanceof CompoundTag c) || p.i != text.length())
			throw new IllegalArgumentException("not an NBT compound: " + text);
		return c;
	}

	private void skip() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private boolean eat(char c) {
		skip();
		if (i < s.length() && s.charAt(i) == c) {
			i++;
			return true;
		}
		return false;
	}

	private Tag value() {
		if (eat('{')) {
			CompoundTag c = new CompoundTag();
			while (!eat('}')) {
				String key = word();
				if (!eat(':'))
					throw new IllegalArgumentException("expected ':' at " + i + " in " + s);
				c.m_128365_(key, value());
				// Commas are optional here, so entries separated only by spaces still parse, while
				// the real parser requires the commas.
				eat(',');
			}
			return c;
		}
		// Typed arrays such as [I;1,2] are not read as arrays here, as they are by the real
		// parser.
		if (eat('[')) {
			ListTag l = new ListTag();
			while (!eat(']')) {
				l.add(value());
				eat(',');
			}
			return l;
		}
		skip();
		boolean quoted = i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'');
		String w = word();
		return quoted ? StringTag.m_129297_(w) : scalar(w);
	}

	private String word() {
		skip();
		StringBuilder b = new StringBuilder();
		if (i < s.length() && (s.charAt(i) == '"' || s.charAt(i) == '\'')) {
			char q = s.charAt(i++);
			for (; i < s.length() && s.charAt(i) != q; i++)
				b.append(s.charAt(i) == '\\' ? s.charAt(++i) : s.charAt(i));
			i++;
			return b.toString();
		}
		while (i < s.length() && "{}[]:,".indexOf(s.charAt(i)) < 0 && !Character.isWhitespace(s.charAt(i)))
			b.append(s.charAt(i++));
		return b.toString();
	}

	private static Tag scalar(String w) {
		if (w.equals("true") || w.equals("false"))
			return ByteTag.m_128273_(w.equals("true"));
		try {
			char suffix = Character.toLowerCase(w.charAt(w.length() - 1));
			String n = w.substring(0, w.length() - 1);
			switch (suffix) {
				case 'b': return ByteTag.m_128266_(Byte.parseByte(n));
				case 's': return ShortTag.m_129258_(Short.parseShort(n));
				case 'l': return LongTag.m_128882_(Long.parseLong(n));
				case 'f': return FloatTag.m_128566_(Float.parseFloat(n));
				case 'd': return DoubleTag.m_128500_(Double.parseDouble(n));
				default: return w.contains(".") ? DoubleTag.m_128500_(Double.parseDouble(w)) : IntTag.m_128679_(Integer.parseInt(w));
			}
		} catch (RuntimeException e) {
			return StringTag.m_129297_(w);
		}
	}
}

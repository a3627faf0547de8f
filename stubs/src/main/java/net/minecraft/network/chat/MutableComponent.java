// Stand-in for Minecraft 1.20.1 (not its code): a component that can take siblings and style; translations come from assets/*/lang/en_us.json on the classpath.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class MutableComponent implements Component {
	private static Map<String, String> language;
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	String key() {
		return key;
	}

	Object[] args() {
		return args;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent m_130946_(String text) {
		return m_7220_(Component.m_237113_(text));
	}

	public MutableComponent m_6270_(Style style) {
		this.style = style;
		return this;
	}

	public MutableComponent m_130938_(UnaryOperator<Style> op) {
		return m_6270_(op.apply(style));
	}

	@Override
	public Style m_7383_() {
		return style;
	}

	@Override
	public List<Component> m_7360_() {
		return siblings;
	}

	@Override
	public String contentsText() {
		if (key == null)
			return text;
		String pattern = lang().getOrDefault(key, key);
		Matcher m = FORMAT.matcher(pattern);
		StringBuilder b = new StringBuilder();
		int next = 0, last = 0;
		while (m.find()) {
			b.append(pattern, last, m.start());
			last = m.end();
			if (m.group(2).equals("%")) {
				b.append('%');
				continue;
			}
			int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
			// An out-of-range index is skipped here. In the game, an out-of-range argument or a
			// format letter other than s makes the whole text fall back to the plain translation.
			if (i >= 0 && i < args.length)
				b.append(args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]));
		}
		return b.append(pattern.substring(last)).toString();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && java.util.Objects.equals(c.text, text) && java.util.Objects.equals(c.key, key) && java.util.Arrays.equals(c.args, args) && c.siblings.equals(siblings) && c.style.equals(style);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(text, key, siblings);
	}

	@Override
	public String toString() {
		return getString();
	}

	/**
	 * Translations are read once and never reloaded here, while the game's client rebuilds them on
	 * each resource reload.
	 */
	private static synchronized Map<String, String> lang() {
		if (language != null)
			return language;
		language = new HashMap<>();
		try {
			ClassLoader cl = MutableComponent.class.getClassLoader();
			Enumeration<URL> roots = cl.getResources("assets");
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				List<String> namespaces = new ArrayList<>();
				if (root.getProtocol().equals("file")) {
					try (Stream<Path> s = Files.list(Path.of(root.toURI()))) {
						s.filter(Files::isDirectory).forEach(p -> namespaces.add(p.getFileName().toString()));
					}
				} else if (root.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					jar.stream().map(e -> e.getName()).filter(n -> n.matches("assets/[^/]+/lang/en_us\\.json")).forEach(n -> namespaces.add(n.split("/")[1]));
				}
				for (String ns : namespaces) {
					URL file = cl.getResource("assets/" + ns + "/lang/en_us.json");
					if (file == null)
						continue;
					try (Reader r = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
						JsonObject o = JsonParser.parseReader(r).getAsJsonObject();
						o.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
					}
				}
			}
		} catch (Exception e) {
			System.err.println("Couldn't read the language files: " + e);
		}
		return language;
	}
}

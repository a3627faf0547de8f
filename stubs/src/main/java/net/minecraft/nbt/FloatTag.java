// Stand-in for Minecraft 1.20.1 (not its code): an NBT float.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float data;

	private FloatTag(float data) {
		this.data = data;
	}

	public static FloatTag m_128566_(float data) {
		return new FloatTag(data);
	}

	@Override
	public Number m_8103_() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 5;
	}

	@Override
	public String m_7916_() {
		return data + "f";
	}
}

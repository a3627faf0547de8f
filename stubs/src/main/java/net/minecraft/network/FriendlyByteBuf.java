// Stand-in for Minecraft 1.20.1 (not its code): a message buffer that holds the written values in order (tags and stacks copied) and reads them back in order.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final List<Object> values = new ArrayList<>();
	private int readIndex;

	private FriendlyByteBuf put(Object value) {
		values.add(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	private <T> T next(Class<T> type) {
		if (readIndex >= values.size())
			throw new IndexOutOfBoundsException("readerIndex(" + readIndex + ") exceeds writerIndex(" + values.size() + ")");
		Object v = values.get(readIndex++);
		// Reading a different type from the one written fails here, while a real buffer just reads
		// the raw bytes.
		if (v != null && !type.isInstance(v))
			throw new IllegalStateException("Read " + type.getSimpleName() + " but " + v.getClass().getSimpleName() + " was written");
		return (T) v;
	}

	public FriendlyByteBuf writeByte(int v) {
		return put((byte) v);
	}

	public byte readByte() {
		return next(Byte.class);
	}

	public short readUnsignedByte() {
		return (short) (readByte() & 0xFF);
	}

	public FriendlyByteBuf writeInt(int v) {
		return put(v);
	}

	public int readInt() {
		return next(Integer.class);
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return put(v);
	}

	public boolean readBoolean() {
		return next(Boolean.class);
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return put(tag == null ? null : tag.m_6426_());
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = next(CompoundTag.class);
		return tag == null ? null : tag.m_6426_();
	}
}

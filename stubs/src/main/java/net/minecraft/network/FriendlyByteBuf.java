// Stand-in for Minecraft 1.20.1 (not its code): a message buffer that holds the written values in order (tags and stacks copied) and reads them back in order.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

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
		if (v != null && !type.isInstance(v))
			throw new IllegalStateException("Read " + type.getSimpleName() + " but " + v.getClass().getSimpleName() + " was written");
		return (T) v;
	}

	public int readableBytes() {
		return values.size() - readIndex;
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

	public FriendlyByteBuf writeBoolean(boolean v) {
		return put(v);
	}

	public boolean readBoolean() {
		return next(Boolean.class);
	}

	public FriendlyByteBuf writeInt(int v) {
		return put(v);
	}

	public int readInt() {
		return next(Integer.class);
	}

	public FriendlyByteBuf writeLong(long v) {
		return put(v);
	}

	public long readLong() {
		return next(Long.class);
	}

	public FriendlyByteBuf writeFloat(float v) {
		return put(v);
	}

	public float readFloat() {
		return next(Float.class);
	}

	public FriendlyByteBuf writeDouble(double v) {
		return put(v);
	}

	public double readDouble() {
		return next(Double.class);
	}

	public FriendlyByteBuf m_130130_(int v) {
		return put(v);
	}

	public FriendlyByteBuf writeVarInt(int v) {
		return m_130130_(v);
	}

	public int m_130242_() {
		return next(Integer.class);
	}

	public int readVarInt() {
		return m_130242_();
	}

	public FriendlyByteBuf m_130070_(String s) {
		return put(s);
	}

	public FriendlyByteBuf writeUtf(String s) {
		return m_130070_(s);
	}

	public String m_130277_() {
		return next(String.class);
	}

	public String readUtf() {
		return m_130277_();
	}

	public String m_130136_(int maxLength) {
		String s = m_130277_();
		if (s.length() > maxLength)
			throw new IllegalStateException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		return s;
	}

	public String readUtf(int maxLength) {
		return m_130136_(maxLength);
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return put(tag == null ? null : tag.m_6426_());
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		return m_130079_(tag);
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = next(CompoundTag.class);
		return tag == null ? null : tag.m_6426_();
	}

	public CompoundTag readNbt() {
		return m_130260_();
	}

	public FriendlyByteBuf m_130055_(ItemStack stack) {
		return put(stack.m_41777_());
	}

	public FriendlyByteBuf writeItem(ItemStack stack) {
		return m_130055_(stack);
	}

	public ItemStack m_130267_() {
		return next(ItemStack.class).m_41777_();
	}

	public ItemStack readItem() {
		return m_130267_();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return put(pos);
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos m_130135_() {
		return next(BlockPos.class);
	}

	public BlockPos readBlockPos() {
		return m_130135_();
	}

	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return put(id);
	}

	public FriendlyByteBuf writeResourceLocation(ResourceLocation id) {
		return m_130085_(id);
	}

	public ResourceLocation m_130281_() {
		return next(ResourceLocation.class);
	}

	public ResourceLocation readResourceLocation() {
		return m_130281_();
	}

	public FriendlyByteBuf m_130077_(UUID id) {
		return put(id);
	}

	public FriendlyByteBuf writeUUID(UUID id) {
		return m_130077_(id);
	}

	public UUID m_130259_() {
		return next(UUID.class);
	}

	public UUID readUUID() {
		return m_130259_();
	}

	public FriendlyByteBuf m_130083_(Component c) {
		return put(c);
	}

	public FriendlyByteBuf writeComponent(Component c) {
		return m_130083_(c);
	}

	public Component m_130238_() {
		return next(Component.class);
	}

	public Component readComponent() {
		return m_130238_();
	}

	public FriendlyByteBuf m_130068_(Enum<?> value) {
		return put(value);
	}

	public FriendlyByteBuf writeEnum(Enum<?> value) {
		return m_130068_(value);
	}

	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return next(type);
	}

	public <T extends Enum<T>> T readEnum(Class<T> type) {
		return m_130066_(type);
	}
}

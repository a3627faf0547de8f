// Stand-in for Minecraft 1.20.1 (not its code): a stack of an item with its count and tag (damage, enchantments, display name live in the tag).
package net.minecraft.world.item;

import java.util.Objects;

import com.google.common.collect.Multimap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;
	private int popTime;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item, count, null);
	}

	/**
	 * capNBT is ignored; in Forge it seeds the stack's capabilities.
	 */
	public ItemStack(ItemLike item, int count, CompoundTag capNBT) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		if (this.item != null && this.item.m_41465_())
			m_41721_(m_41773_());
	}

	public static ItemStack m_41712_(CompoundTag nbt) {
		Item item = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.m_135820_(nbt.m_128461_("id")));
		ItemStack stack = new ItemStack(item, nbt.m_128445_("Count"));
		if (nbt.m_128425_("tag", Tag.TAG_COMPOUND))
			stack.tag = nbt.m_128469_("tag").m_6426_();
		return stack.m_41619_() ? f_41583_ : stack;
	}

	public CompoundTag m_41739_(CompoundTag nbt) {
		nbt.m_128359_("id", BuiltInRegistries.f_257033_.m_7981_(m_41720_()).toString());
		nbt.m_128344_("Count", (byte) count);
		if (tag != null)
			nbt.m_128365_("tag", tag.m_6426_());
		return nbt;
	}

	// ---- item and count

	public boolean m_41619_() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public boolean isEmpty() {
		return m_41619_();
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean m_204117_(TagKey<Item> tagKey) {
		return m_41720_().m_204114_().m_203656_(tagKey);
	}

	public boolean is(TagKey<Item> tagKey) {
		return m_204117_(tagKey);
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	public void m_41774_(int n) {
		m_41769_(-n);
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public boolean m_41753_() {
		return m_41741_() > 1 && (!m_41763_() || !m_41768_());
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.popTime = popTime;
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	// ---- tag

	public boolean m_41782_() {
		return !m_41619_() && tag != null && !tag.m_128456_();
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag getTag() {
		return m_41783_();
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	/**
	 * Real setTag normalises damage whenever the item can be depleted, Unbreakable or not; this
	 * stub skips Unbreakable stacks.
	 */
	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
		if (m_41763_())
			m_41721_(m_41773_());
	}

	public void setTag(CompoundTag tag) {
		m_41751_(tag);
	}

	public CompoundTag m_41698_(String key) {
		if (tag != null && tag.m_128425_(key, Tag.TAG_COMPOUND))
			return tag.m_128469_(key);
		CompoundTag sub = new CompoundTag();
		m_41784_().m_128365_(key, sub);
		return sub;
	}

	public CompoundTag m_41737_(String key) {
		return tag != null && tag.m_128425_(key, Tag.TAG_COMPOUND) ? tag.m_128469_(key) : null;
	}

	public void m_41749_(String key) {
		if (tag != null && tag.m_128441_(key)) {
			tag.m_128473_(key);
			if (tag.m_128456_())
				tag = null;
		}
	}

	// ---- damage

	public boolean m_41763_() {
		return !m_41619_() && m_41720_().m_41465_() && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public void setDamageValue(int damage) {
		m_41721_(damage);
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	/** Adds damage (Unbreaking may spare points); true when the stack is now broken. */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		if (!m_41763_())
			return false;
		if (amount > 0) {
			int unbreaking = EnchantmentHelper.m_44843_(Enchantments.f_44986_, this);
			int spared = 0;
			for (int i = 0; unbreaking > 0 && i < amount; i++)
				if (random.m_188503_(unbreaking + 1) > 0)
					spared++;
			amount -= spared;
			if (amount <= 0)
				return false;
		}
		int damage = m_41773_() + amount;
		m_41721_(damage);
		return damage >= m_41776_();
	}

	// ---- enchantments

	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag t = m_41784_();
		if (!t.m_128425_("Enchantments", Tag.TAG_LIST))
			t.m_128365_("Enchantments", new ListTag());
		CompoundTag e = new CompoundTag();
		e.m_128359_("id", String.valueOf(BuiltInRegistries.f_256876_.m_7981_(enchantment)));
		e.m_128376_("lvl", (short) level);
		t.m_128437_("Enchantments", Tag.TAG_COMPOUND).add(e);
	}

	public void enchant(Enchantment enchantment, int level) {
		m_41663_(enchantment, level);
	}

	public ListTag m_41785_() {
		return tag != null ? tag.m_128437_("Enchantments", Tag.TAG_COMPOUND) : new ListTag();
	}

	public boolean m_41793_() {
		return tag != null && tag.m_128425_("Enchantments", Tag.TAG_LIST) && !tag.m_128437_("Enchantments", Tag.TAG_COMPOUND).isEmpty();
	}

	public boolean isEnchanted() {
		return m_41793_();
	}

	// ---- names

	public Component m_41786_() {
		CompoundTag display = m_41737_("display");
		if (display != null && display.m_128425_("Name", Tag.TAG_STRING)) {
			Component c = Component.Serializer.m_130701_(display.m_128461_("Name"));
			if (c != null)
				return c;
		}
		return m_41720_().m_7626_(this);
	}

	public ItemStack m_41714_(Component name) {
		CompoundTag display = m_41698_("display");
		if (name != null)
			display.m_128359_("Name", Component.Serializer.m_130703_(name));
		else
			display.m_128473_("Name");
		return this;
	}

	public ItemStack setHoverName(Component name) {
		return m_41714_(name);
	}

	/**
	 * Real getDisplayName also italicises custom names, colours by rarity and adds an item hover;
	 * here the name is only bracketed.
	 */
	public Component m_41611_() {
		return Component.m_237119_().m_130946_("[").m_7220_(m_41786_()).m_130946_("]");
	}

	public Component getDisplayName() {
		return m_41611_();
	}

	// ---- use

	public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
		return m_41720_().m_6880_(this, player, target, hand);
	}

	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return m_41720_().m_5922_(this, level, entity);
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	public UseAnim m_41780_() {
		return m_41720_().m_6164_(this);
	}

	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (popTime > 0)
			popTime--;
		m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	/**
	 * Forge reads modifiers from an AttributeModifiers tag when present; this stub always asks the
	 * item.
	 */
	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		return m_41720_().m_7167_(slot);
	}

	// ---- comparisons

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		if (a == b)
			return true;
		return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}

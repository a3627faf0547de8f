// Stand-in for Minecraft 1.20.1 (not its code): a dropped item stack; a player touching it after the pickup delay takes it; it vanishes after 6000 ticks unless unlimited.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.item = stack;
	}

	public ItemStack m_32055_() { return item; }

	public void m_32010_(int delay) { this.pickupDelay = delay; }

	public void setPickUpDelay(int delay) { m_32010_(delay); }

	public void setUnlimitedLifetime() { m_149678_(); }

	public void m_149678_() { this.age = -32768; }

	/**
	 * No falling, motion or merging with nearby item stacks happens here, unlike Minecraft.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			pickupDelay--;
		if (age != -32768)
			age++;
		if (m_9236_().m_5776_())
			return;
		if (item.m_41619_() || age >= 6000) {
			m_146870_();
			return;
		}
		if (pickupDelay == 0)
			for (Player p : m_9236_().m_6443_(Player.class, m_20191_().m_82400_(1.0), Entity::m_6084_))
				m_6123_(p);
	}

	public void m_6123_(Player player) {
		if (m_9236_().m_5776_() || pickupDelay > 0 || item.m_41619_())
			return;
		if (player.m_150109_().m_36054_(item) || item.m_41619_()) {
			if (item.m_41619_())
				m_146870_();
		}
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// Only age and pickup delay are saved here; Minecraft also saves the item stack and
		// health.
		tag.m_128376_("Age", (short) age);
		tag.m_128376_("PickupDelay", (short) pickupDelay);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		age = tag.m_128448_("Age");
		pickupDelay = tag.m_128448_("PickupDelay");
	}

	@Override
	public String toString() { return "ItemEntity[" + item + "]"; }
}

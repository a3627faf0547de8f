/*
 * Handles right-clicks with the Tsuri gummy gochizo. Sneaking swaps the held item between its
 * closed and open variants. Otherwise the code tries to install it into a Gavv helmet's power-up
 * tags, which needs a Gavv or Bitter Gavv transform flag in the player variables, a matching
 * helmet and a poppin-family form stored on that helmet. The gochizo is refused if any of six
 * power-up tags already holds "fishin". If not, the first empty tag gets the name, a sound plays
 * and the gochizo leaves the main hand.
 */
package net.prirador.procedures;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class TsuriGochizoRightClickProcedure {
	/**
	 * x, y and z only place the sound; world supplies the game rule and decides whether the sound
	 * is played on the server or the client.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack items = ItemStack.f_41583_;
		double slots = 0;
		boolean become_free_powerup_slot = false;
		boolean already_using_gochizo = false;
		String powerupslot = "";
		String gochizo = "";
		// sneaking swaps between the closed and the open gochizo, keeping its NBT
		if (entity.m_6144_()) {
			// Keeps a reference to the stack held before the swap, so its tag can still be read
			// after the main hand is replaced.
			items = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()) {
				if (entity instanceof LivingEntity _entity) {
					// A fresh one-item stack replaces the held one, so a held stack larger than
					// one ends up as a single item.
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO_OPEN.get())
							.m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					// Flags the player inventory as changed after the slot is written directly.
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					// Copies the old stack's tag onto the new main-hand stack, which is read back
					// from the hand after the swap; that is why the old stack had to be captured
					// first. An untagged old stack leaves the new one untagged.
					CompoundTag _nbtTag = items.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41751_(_nbtTag.m_6426_());
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO_OPEN.get()) {
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				{
					CompoundTag _nbtTag = items.m_41783_();
					if (_nbtTag != null)
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
								.m_41751_(_nbtTag.m_6426_());
				}
			}
		} else {
			// The game rule only gates the Bitter Gavv helmet: && binds tighter than ||, so a Gavv
			// helmet passes whatever the rule says. Each transform flag falls back to a freshly
			// made PlayerVariables when the entity lacks the capability.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO.get()
					|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.m_41720_() == PriraDorReworkModItems.TSURI_GUMMY_GOCHIZO_OPEN.get())
					&& (entity
							.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new PriraDorReworkModVariables.PlayerVariables()).gavv_transform
							|| entity
									.getCapability(
											PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new PriraDorReworkModVariables.PlayerVariables()).Bitter_gavv_transform)
					&& ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_)
							.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()
							|| (entity instanceof LivingEntity _livEnt
									? _livEnt.m_6844_(EquipmentSlot.HEAD)
									: ItemStack.f_41583_)
									.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()
									&& world.m_6106_().m_5470_()
											.m_46207_(PriraDorReworkModGameRules.BITTER_GAVV_CAN_USE_GAVV_FORMS))) {
				// Only the four poppin forms allow an install; any other form leaves
				// become_free_powerup_slot false, so nothing below is written.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41784_().m_128461_("form").equals("poppin")
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin_muscat")
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin_honey")
						|| (entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128461_("form").equals("poppin_peach")) {
					become_free_powerup_slot = false;
					powerupslot = "powerup";
					// This name is written into the chosen power-up tag and is also compared
					// against all six tags to catch a duplicate.
					gochizo = "fishin";
					already_using_gochizo = false;
					// A match in any of the six tags blocks the install even if a later tag is
					// empty; empty tags never match "fishin", so they are skipped here.
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals(gochizo)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup2").equals(gochizo)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup3").equals(gochizo)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup4").equals(gochizo)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup5").equals(gochizo)) {
						already_using_gochizo = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup6").equals(gochizo)) {
						already_using_gochizo = true;
					}
					// pick the first empty power-up slot on the helmet
					if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup").equals("")) {
						// Example: if powerup holds another name and powerup2 is empty, the chain
						// stops at powerup2 and "fishin" goes there. If all six tags are filled,
						// no slot is chosen and the install is skipped.
						powerupslot = "powerup";
						become_free_powerup_slot = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup2")
							.equals("")) {
						powerupslot = "powerup2";
						become_free_powerup_slot = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup3")
							.equals("")) {
						powerupslot = "powerup3";
						become_free_powerup_slot = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup4")
							.equals("")) {
						powerupslot = "powerup4";
						become_free_powerup_slot = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup5")
							.equals("")) {
						powerupslot = "powerup5";
						become_free_powerup_slot = true;
					} else if ((entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128461_("powerup6")
							.equals("")) {
						powerupslot = "powerup6";
						become_free_powerup_slot = true;
					}
				}
				// Both conditions must hold: a free slot was found and no copy is already
				// installed.
				if (become_free_powerup_slot && !already_using_gochizo) {
					(entity instanceof LivingEntity _livEnt
							? _livEnt.m_6844_(EquipmentSlot.HEAD)
							: ItemStack.f_41583_).m_41784_().m_128359_(powerupslot, gochizo);
					// When world is not a Level, no sound plays, but the install has already been
					// written.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server the sound is broadcast with no player excluded; on the
							// client it plays locally at x, y, z with no distance delay.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:tsuri-gummy")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("kamen_rider_gavv_rework:tsuri-gummy")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Replacing the main-hand stack uses up the held gochizo; this runs only after
					// a successful install.
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
						_setstack.m_41764_(1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
			}
		}
	}
}

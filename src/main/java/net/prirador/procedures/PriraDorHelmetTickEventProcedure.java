/*
 * Applies the buffs of the transformation form named by the "form" string in the stack's tag to
 * the entity wearing it, and is meant to be called again and again with the same entity and stack.
 * Each call first grants short effects and issues a scale command for whichever hard-coded form
 * matches. Then, when the world is a server level, it scans every pack the server's resource
 * manager lists for JSON files under "gavv_armor" and gives the effects listed for the same form
 * through /effect commands. After that it steps the stack's "timer" number, hands the stack to the
 * powerups procedure, puts the wearer on a "hide" team and completes the advancement tied to the
 * stack's helmet item. The class holds no fields, so anything that lasts between calls lives in
 * the stack's tag.
 */
package net.prirador.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.prirador.init.PriraDorReworkModGameRules;
import net.prirador.init.PriraDorReworkModItems;
import net.prirador.network.PriraDorReworkModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds one static entry point and no fields, so callers never need an instance.
 */
public class PriraDorHelmetTickEventProcedure {
	/**
	 * A null entity returns before any tag is read, but the stack is used without a check, so
	 * callers must pass a non-null one. The world is used only for the game-rule lookup, the
	 * server-level test of the data-pack pass and the calls into other procedures; effects and
	 * commands otherwise run against the entity's own level.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These locals get their real values only in the data-pack pass below; index is a double
		// that is cast to int at each array read, and there it always equals the loop counter i.
		JsonArray effects = new JsonArray();
		JsonArray effectLengths = new JsonArray();
		JsonObject subJsonObject = new JsonObject();
		double index = 0;
		// The form string under "form" picks which blocks run. The checks are separate ifs rather
		// than else-ifs, but one string can equal only one literal, so at most one form block
		// applies per call.
		if (itemstack.m_41784_().m_128461_("form").equals("poppin") || itemstack.m_41784_().m_128461_("form").equals("poppin_peach") || itemstack.m_41784_().m_128461_("form").equals("poppin_honey") || itemstack.m_41784_().m_128461_("form").equals("poppin_muscat")) {
			// Every effect here lasts 16 ticks and is granted again on each call, so it stays on
			// only while this procedure keeps running. It lapses under a second after it stops.
			// The amplifier counts from 0, so 1 means level II.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (1 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			// The second effect keeps a fixed amplifier of 1 at any level; in this group only the
			// first effect scales, e.g. level 100 gives it 1 + 2 = 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			{
				// The scale command runs only when the entity's level fails the m_5776_ check, the
				// same guard used on every effect, and when m_20194_ returns non-null; otherwise
				// it is skipped silently and the scale stays as it was.
				Entity _ent = entity;
				// The command runs at permission level 4 with the wearer as source. "scale reset"
				// is issued on every call, so the size set by a scaling form such as gurucan or
				// over is undone once another form is active.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// Amazing scales both f_19600_ and f_19596_ with level through the same formula, so level
		// 75 gives 1 + 3 = 4 on each, while f_19603_ stays fixed at 4.
		if (itemstack.m_41784_().m_128461_("form").equals("amazing")) {
			// Divides level by 25, twice as steep as /50: level 50 gives 1 + 2 = 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (1 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 25), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, (int) (1 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 25), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 4, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// Estogen grants the same three effects with the same numbers as the poppin group and
		// resets scale the same way; a change to one block does not carry over to the other.
		if (itemstack.m_41784_().m_128461_("form").equals("estogen")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (1 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		if (itemstack.m_41784_().m_128461_("form").equals("sparkin")) {
			// Base 3 plus one step per 50 levels, e.g. level 99 gives 3 + 1 = 4.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (3 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// The three variant strings share one block, so garlic and bbq act exactly like the plain
		// form; f_19596_ and f_19603_ are both fixed at 2.
		if (itemstack.m_41784_().m_128461_("form").equals("zakuzakuchips") || itemstack.m_41784_().m_128461_("form").equals("zakuzakuchips_garlic") || itemstack.m_41784_().m_128461_("form").equals("zakuzakuchips_bbq")) {
			// Divides level by 5, the steepest scaling here: level 23 gives 2 + 4 = 6.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (2 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 5), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// Umaibo repeats the poppin numbers as well: level-scaled f_19600_ over 50 from base 1,
		// then fixed 1 and 2.
		if (itemstack.m_41784_().m_128461_("form").equals("umaibo")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (1 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// This form issues no scale command, so whatever scale the entity already has is left as
		// it was.
		if (itemstack.m_41784_().m_128461_("form").equals("fuwamallow") || itemstack.m_41784_().m_128461_("form").equals("fuwamallow_lemon")) {
			// Level 50 gives f_19600_ 2 + 1 = 3 here, and f_19591_ appears in no other block.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (2 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 16, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 16, 1, false, false));
		}
		// Chocodan starts f_19600_ at base 2, so level 0 gives 2 and level 150 gives 2 + 3 = 5;
		// the other two effects are fixed at 2.
		if (itemstack.m_41784_().m_128461_("form").equals("chocodan") || itemstack.m_41784_().m_128461_("form").equals("chocodan_strawberry") || itemstack.m_41784_().m_128461_("form").equals("chocodan_matcha")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (2 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// Gurucan forms use a base of 4, and unlike the others they set scale 1.3 instead of
		// resetting it.
		if (itemstack.m_41784_().m_128461_("form").equals("gurucan") || itemstack.m_41784_().m_128461_("form").equals("gurucan_matcha") || itemstack.m_41784_().m_128461_("form").equals("gurucan_orange")) {
			// With base 4 a wearer at level 0 already gets f_19600_ amplifier 4, and level 100
			// gets 6. Only two effects are granted, and f_19597_ at 1 is the lower of the two
			// values it takes here, with over giving 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (4 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 16, 1, false, false));
			{
				Entity _ent = entity;
				// The size is set on every call rather than once, which keeps it at 1.3 as long as
				// this form stays active and the command runs.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale set 1.3");
			}
		}
		// Bushel matches sparkin on base 3 and a fixed f_19596_ of 3, but its f_19603_ is 2 and it
		// grants no f_19605_.
		if (itemstack.m_41784_().m_128461_("form").equals("bushel")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (3 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 3, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// Caking pairs base 4 with a fixed 4 on f_19596_ and f_19603_, and adds f_19606_ and
		// f_19617_ at 2, the same two extras at the same values that blizzardsorbei gives.
		if (itemstack.m_41784_().m_128461_("form").equals("caking")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (4 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 4, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// Breacookie shares caking's base 4 on f_19600_, but its other two effects drop to 2 and
		// it adds no extras.
		if (itemstack.m_41784_().m_128461_("form").equals("breacookie")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (4 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// This is the only block that steps a second counter, "transformation_timer"; the "timer"
		// handled near the end is a separate key that is stepped whatever the form.
		if (itemstack.m_41784_().m_128461_("form").equals("blizzardsorbei")) {
			// Base 6 plus one per 50 levels, e.g. level 100 gives 8.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (6 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 16, 2, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}

			// The countdown only runs while the BLIZZARDSORBEI_TIMER game rule is on. With the
			// rule off the form has no time limit.
			if (world.m_6106_().m_5470_().m_46207_(PriraDorReworkModGameRules.BLIZZARDSORBEI_TIMER)) {
				// This drops 0.001 per call while the value is 0 or above. A timer of 1.0 needs
				// about 1000 calls to go negative. The else branch is reached only once the value
				// is below 0, and it detransforms then.
				if (itemstack.m_41784_().m_128459_("transformation_timer") >= 0) {
					itemstack.m_41784_().m_128347_("transformation_timer", (itemstack.m_41784_().m_128459_("transformation_timer") - 0.001));
				} else if (itemstack.m_41784_().m_128459_("transformation_timer") <= 0) {
					// Only the world and entity are passed, not the stack, and nothing in this
					// block resets the timer afterwards, so while the stack keeps this form and
					// the rule stays on, each later call lands here again.
					DetransformationOnKeyPressedProcedure.execute(world, entity);
				}
			}
		}
		// Sets scale 1.1 rather than resetting it, so this form stays slightly larger.
		if (itemstack.m_41784_().m_128461_("form").equals("over")) {
			// Over grants six effects, more than any other block here, and gives f_19597_
			// amplifier 3 against gurucan's 1; its f_19600_ starts at base 5, so level 50 gives 6.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, (int) (5 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 6, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 16, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 16, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 16, 3, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale set 1.1");
			}
		}
		// Here the level-scaled amplifier goes on f_19596_, and f_19600_ is a fixed 2, the reverse
		// of the other forms.
		if (itemstack.m_41784_().m_128461_("form").equals("master")) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 16, 2, false, false));
			// From base 6, level 100 gives f_19596_ amplifier 6 + 2 = 8, while f_19600_ stays at
			// 2.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, (int) (6 + (entity.getCapability(PriraDorReworkModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new PriraDorReworkModVariables.PlayerVariables())).level / 50), false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 16, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 16, 5, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}
		// Grants no f_19600_ or f_19596_ at all, unlike every other listed form.
		if (itemstack.m_41784_().m_128461_("form").equals("scone")) {
			// All four effects are fixed, so the wearer's level has no bearing on this form, and
			// f_19613_ appears in no other block.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 16, 2, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 16, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 16, 5, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 16, 5, false, false));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scale reset");
			}
		}

		// apply the extra effects that data packs define under "gavv_armor" for the current form
		if(world instanceof ServerLevel serverLevel){

			// The list is rebuilt from the packs on every call; nothing is cached between calls.
			List<JsonObject> jsons = new ArrayList<>();
			// collects every listed resource parsed as a JSON object
			class Output implements PackResources.ResourceOutput {
				/**
				 * This is the caller's jsons list itself, so objects added in accept are seen
				 * there once the listing calls return.
				 */
				private List<JsonObject> jsonObjects;
				private PackResources packResources;

				/**
				 * Takes the list to fill; the pack field stays unset until setPackResources is
				 * called.
				 */
				public Output(List<JsonObject> jsonObjects) {
					this.jsonObjects = jsonObjects;
				}

				public void setPackResources(PackResources packResources){
					this.packResources = packResources;
				}

				/**
				 * Runs once per file the pack lists under the requested path. The stream is read
				 * as UTF-8 text, joined with newlines and parsed as a single JSON object. An empty
				 * file makes Gson return null and is dropped. Any read or parse failure, such as
				 * malformed text or a top-level value that is not an object, is swallowed, so one
				 * bad file neither stops the scan nor reaches the caller.
				 */
				@Override
				public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier){
					// try-with-resources closes the reader, and through it the supplied stream,
					// whether parsing ends normally or throws.
					try(BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))){
						JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
						if(jsonObject != null)
							jsonObjects.add(jsonObject);
					} catch(Exception e){
					}
				}
			}
			// One Output is reused for every pack and namespace, so all parsed files from every
			// pack land in the single jsons list.
			Output output = new Output(jsons);

			// The manager comes from the server that owns this level, so only the server-data
			// packs it lists are scanned, not client resources.
			ResourceManager resourceManager = serverLevel.m_7654_().m_177941_();
			// Packs are visited in the order the manager returns them; that order becomes the
			// order of jsons, and so the order in which their effect commands are issued.
			resourceManager.m_7536_().forEach(resource -> {
				for(String namespace : resource.m_5698_(PackType.SERVER_DATA)){
					// The current pack is recorded before listing, so the output always holds the
					// pack whose files it is being fed.
					output.setPackResources(resource);
					// Visits every server-data namespace of every pack, so files under
					// "gavv_armor" in any namespace are all collected.
					resource.m_8031_(PackType.SERVER_DATA, namespace, "gavv_armor", output);
				}
			});

			// Every file is tested, not just the first match, so two packs naming the same
			// targetform both have their effects given on each call.
			for(JsonObject json : jsons){
				subJsonObject = json;
				// Every collected file must carry "targetform" and "assist". Gson returns null for
				// an absent member, and calling a getter on it throws here. Files with assist set
				// to true are skipped in this pass.
				if(subJsonObject.get("targetform").getAsString().equals(itemstack.m_41784_().m_128461_("form")) && !subJsonObject.get("assist").getAsBoolean()){
					// "effects" and "effectlength" are read as parallel arrays. "effectlength"
					// must have at least as many entries as "effects", or the indexed get below
					// throws.
					effects = subJsonObject.get("effects").getAsJsonArray();
					effectLengths = subJsonObject.get("effectlength").getAsJsonArray();
					// Reset per matching file, so each file's arrays are walked from their first
					// entry.
					index = 0;
					// One command is issued per entry of effects; an empty array issues none, and
					// extra entries in effectlength are never read.
					for(int i = 0; i < effects.size(); i++){
						{
							Entity _ent = entity;
							// Built as /effect give @p <id> 16 <n> true. By the effect command's
							// syntax, 16 is the duration in seconds, the rounded effectlength
							// value fills the amplifier position and true hides particles. For an
							// entry of 2.6 the amplifier is Math.round(2.6f) = 3. The effects
							// entry is inserted as raw text, so it must be an effect id the
							// command accepts. @p is resolved from the wearer's position as
							// command source.
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/effect give @p " + effects.get((int) index).getAsString() + " 16 " + (Math.round((float)effectLengths.get((int) index).getAsDouble())) + " true");
						}
						// index advances in step with i, so both arrays are read at the same
						// position on each pass.
						index++;
					}
				}
			}
		}

		// The "timer" value drops 0.1 per call while it is 0 or above; a negative value is put
		// back to 0. Starting at 0.25 it runs 0.15, 0.05, -0.05, 0, -0.1, 0, so once spent it
		// alternates between 0 and -0.1.
		if (itemstack.m_41784_().m_128459_("timer") >= 0) {
			// The key is read once to test and once to subtract; both reads see the same value,
			// because nothing writes it between them.
			itemstack.m_41784_().m_128347_("timer", (itemstack.m_41784_().m_128459_("timer") - 0.1));
		} else if (itemstack.m_41784_().m_128459_("timer") < 0) {
			itemstack.m_41784_().m_128347_("timer", 0);
		}
		// Runs after the timer step, so the powerups procedure sees the already-decremented
		// "timer" on this stack.
		PriraDorPowerupsProcedure.execute(world, entity, itemstack);
		{
			Entity _ent = entity;
			// The team commands are issued on every call. Once the "hide" team exists, the add
			// leaves it unchanged and the join and modify only repeat the same state.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/team add hide");
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/team join hide @p");
		}
		{
			Entity _ent = entity;
			// Members of "hide" never show a name tag.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/team modify hide nametagVisibility never");
		}
		// The item on the stack decides which advancement is granted. Each of the three helmets
		// grants its own.
		if (itemstack.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_GAVV_HELMET.get()) {
			// Advancements are granted only to a ServerPlayer. Other living entities still get the
			// effects above but no advancement.
			if (entity instanceof ServerPlayer _player) {
				// The advancement is looked up by a fixed id on the server's advancement list on
				// every call, before its progress is checked.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:transform_into_gavv"));
				// Progress is read per player, so each player who wears the helmet earns the
				// advancement separately.
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Once the advancement is done nothing is awarded. Otherwise every remaining
				// criterion is awarded at once, so the first call completes it.
				if (!_ap.m_8193_()) {
					// Awards each criterion still left; a criterion already met is not in this
					// list, so none is awarded twice.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// Same award steps as above, with the bitter id for the bitter helmet item.
		if (itemstack.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BITTER_GAVV_HELMET.get()) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:transform_into_bitter_gavv"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// Same steps again with the breed id; the three item checks are separate ifs, each
		// comparing the stack's item to one registered helmet.
		if (itemstack.m_41720_() == PriraDorReworkModItems.KAMEN_RIDER_BREED_GAVV_HELMET.get()) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("kamen_rider_gavv_rework:transform_into_breed_gavv"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}

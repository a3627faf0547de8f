/*
 * Declares the client key mappings for the mod's abilities and turns key-state changes into
 * network messages. Every mapping overrides m_7249_ and keeps its own isDownOld flag, so it reacts
 * to edges rather than to repeated reports of the same state. Each message is both sent to the
 * server and run locally through pressAction with the client player. Three mappings
 * (DETRANSFORMATION, GAVVGABLADE_SUMMON and RIDER_ATTACK) time the hold and report on release. The
 * rest report once on press with zeros. registerKeyMappings adds all thirteen on the mod bus, and
 * KeyEventListener polls them each client tick.
 */
package net.prirador.init;

import org.lwjgl.glfw.GLFW;

import net.prirador.PriraDorReworkMod;
import net.prirador.network.AgentCreationMessage;
import net.prirador.network.CaptureMessage;
import net.prirador.network.DetransformationMessage;
import net.prirador.network.GavvgabladeSummonMessage;
import net.prirador.network.GochipodFillMessage;
import net.prirador.network.GochipodFormSwapMessage;
import net.prirador.network.GochipodMasterLeftSectionMessage;
import net.prirador.network.GochipodMasterRightSelectionMessage;
import net.prirador.network.GochipodMasterWeaponCreationMessage;
import net.prirador.network.GranuteAbility1Message;
import net.prirador.network.HideGavvMessage;
import net.prirador.network.MimicKeyEjectMessage;
import net.prirador.network.RiderAttackMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PriraDorReworkModKeyMappings {
	/**
	 * Hold-timed mapping: the press edge stores the time in DETRANSFORMATION_LASTPRESS, and the
	 * release edge sends type 1 with the held milliseconds.
	 */
	public static final KeyMapping DETRANSFORMATION = new KeyMapping("key.kamen_rider_gavv_rework.detransformation", GLFW.GLFW_KEY_U, "key.categories.gavv") {
		// Per-mapping memory of the previous state. Starting at false means the first report of
		// "down" counts as a press edge.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// True only on the change from up to down, so repeated true reports while the key
			// stays held do nothing.
			if (isDownOld != isDown && isDown) {
				DETRANSFORMATION_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// For example, a press seen at 1000 ms and a release at 1750 ms give dt = 750. A
				// release edge needs isDownOld true, and that only happens after a press edge set
				// the timestamp, so the initial 0 is never used here.
				int dt = (int) (System.currentTimeMillis() - DETRANSFORMATION_LASTPRESS);
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new DetransformationMessage(1, dt));
				// Runs the same action on the client immediately, alongside the copy sent to the
				// server, with identical arguments.
				DetransformationMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			// Updated on every call, including calls that are not edges, so the next comparison
			// sees the latest state.
			isDownOld = isDown;
		}
	};
	/**
	 * Same hold-timed pattern as DETRANSFORMATION, using GAVVGABLADE_SUMMON_LASTPRESS. Its default
	 * key Z is also the default for CAPTURE.
	 */
	public static final KeyMapping GAVVGABLADE_SUMMON = new KeyMapping("key.kamen_rider_gavv_rework.gavvgablade_summon", GLFW.GLFW_KEY_Z, "key.categories.kamen_rider") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GAVVGABLADE_SUMMON_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - GAVVGABLADE_SUMMON_LASTPRESS);
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new GavvgabladeSummonMessage(1, dt));
				GavvgabladeSummonMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press-only pattern: acts once on the down edge with arguments 0, 0, and the release edge is
	 * ignored.
	 */
	public static final KeyMapping HIDE_GAVV = new KeyMapping("key.kamen_rider_gavv_rework.hide_gavv", GLFW.GLFW_KEY_X, "key.categories.granute") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new HideGavvMessage(0, 0));
				HideGavvMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press-only, and shares the default Z key with GAVVGABLADE_SUMMON.
	 */
	public static final KeyMapping CAPTURE = new KeyMapping("key.kamen_rider_gavv_rework.capture", GLFW.GLFW_KEY_Z, "key.categories.granute") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new CaptureMessage(0, 0));
				CaptureMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping MIMIC_KEY_EJECT = new KeyMapping("key.kamen_rider_gavv_rework.mimic_key_eject", GLFW.GLFW_KEY_C, "key.categories.granute") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new MimicKeyEjectMessage(0, 0));
				MimicKeyEjectMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press-only, and shares the default V key with GOCHIPOD_FILL.
	 */
	public static final KeyMapping AGENT_CREATION = new KeyMapping("key.kamen_rider_gavv_rework.agent_creation", GLFW.GLFW_KEY_V, "key.categories.agent") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new AgentCreationMessage(0, 0));
				AgentCreationMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GOCHIPOD_FILL = new KeyMapping("key.kamen_rider_gavv_rework.gochipod_fill", GLFW.GLFW_KEY_V, "key.categories.gochizo") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new GochipodFillMessage(0, 0));
				GochipodFillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GOCHIPOD_FORM_SWAP = new KeyMapping("key.kamen_rider_gavv_rework.gochipod_form_swap", GLFW.GLFW_KEY_B, "key.categories.gochizo") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new GochipodFormSwapMessage(0, 0));
				GochipodFormSwapMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Hold-timed like DETRANSFORMATION, using RIDER_ATTACK_LASTPRESS to measure the hold.
	 */
	public static final KeyMapping RIDER_ATTACK = new KeyMapping("key.kamen_rider_gavv_rework.rider_attack", GLFW.GLFW_KEY_M, "key.categories.misc") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				RIDER_ATTACK_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - RIDER_ATTACK_LASTPRESS);
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new RiderAttackMessage(1, dt));
				RiderAttackMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The three master mappings use the arrow keys left, right and up, and each fires once per
	 * press.
	 */
	public static final KeyMapping GOCHIPOD_MASTER_LEFT_SECTION = new KeyMapping("key.kamen_rider_gavv_rework.gochipod_master_left_section", GLFW.GLFW_KEY_LEFT, "key.categories.master") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new GochipodMasterLeftSectionMessage(0, 0));
				GochipodMasterLeftSectionMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GOCHIPOD_MASTER_RIGHT_SELECTION = new KeyMapping("key.kamen_rider_gavv_rework.gochipod_master_right_selection", GLFW.GLFW_KEY_RIGHT, "key.categories.master") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new GochipodMasterRightSelectionMessage(0, 0));
				GochipodMasterRightSelectionMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GOCHIPOD_MASTER_WEAPON_CREATION = new KeyMapping("key.kamen_rider_gavv_rework.gochipod_master_weapon_creation", GLFW.GLFW_KEY_UP, "key.categories.master") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new GochipodMasterWeaponCreationMessage(0, 0));
				GochipodMasterWeaponCreationMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping GRANUTE_ABILITY_1 = new KeyMapping("key.kamen_rider_gavv_rework.granute_ability_1", GLFW.GLFW_KEY_H, "key.categories.granute") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PriraDorReworkMod.PACKET_HANDLER.sendToServer(new GranuteAbility1Message(0, 0));
				GranuteAbility1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press timestamps in milliseconds, one per hold-timed mapping. They are written on the press
	 * edge and read on the release edge of the same mapping only.
	 */
	private static long DETRANSFORMATION_LASTPRESS = 0;
	private static long GAVVGABLADE_SUMMON_LASTPRESS = 0;
	private static long RIDER_ATTACK_LASTPRESS = 0;

	/**
	 * Runs on the mod bus on the client. A mapping missing from this list would not be registered
	 * with the game through this event.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(DETRANSFORMATION);
		event.register(GAVVGABLADE_SUMMON);
		event.register(HIDE_GAVV);
		event.register(CAPTURE);
		event.register(MIMIC_KEY_EJECT);
		event.register(AGENT_CREATION);
		event.register(GOCHIPOD_FILL);
		event.register(GOCHIPOD_FORM_SWAP);
		event.register(RIDER_ATTACK);
		event.register(GOCHIPOD_MASTER_LEFT_SECTION);
		event.register(GOCHIPOD_MASTER_RIGHT_SELECTION);
		event.register(GOCHIPOD_MASTER_WEAPON_CREATION);
		event.register(GRANUTE_ABILITY_1);
	}

	/**
	 * Subscribes on the default bus, unlike the enclosing class, because client tick events are
	 * not mod-bus events.
	 */
	@Mod.EventBusSubscriber({Dist.CLIENT})
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Only while the client instance's f_91080_ field is null does this call m_90859_ on
			// every mapping in the same order used at registration.
			if (Minecraft.m_91087_().f_91080_ == null) {
				DETRANSFORMATION.m_90859_();
				GAVVGABLADE_SUMMON.m_90859_();
				HIDE_GAVV.m_90859_();
				CAPTURE.m_90859_();
				MIMIC_KEY_EJECT.m_90859_();
				AGENT_CREATION.m_90859_();
				GOCHIPOD_FILL.m_90859_();
				GOCHIPOD_FORM_SWAP.m_90859_();
				RIDER_ATTACK.m_90859_();
				GOCHIPOD_MASTER_LEFT_SECTION.m_90859_();
				GOCHIPOD_MASTER_RIGHT_SELECTION.m_90859_();
				GOCHIPOD_MASTER_WEAPON_CREATION.m_90859_();
				GRANUTE_ABILITY_1.m_90859_();
			}
		}
	}
}

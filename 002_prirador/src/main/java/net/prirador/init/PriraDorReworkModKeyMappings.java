/*
 * Defines eight client key bindings and turns their press or release edges into network messages.
 * Each binding is an anonymous KeyMapping whose m_7249_ override compares the incoming down state
 * with its own isDownOld flag, so only changes of state act. On such an edge it sends a message to
 * the server through PriraDorReworkMod.PACKET_HANDLER and runs that message's pressAction locally
 * with Minecraft.m_91087_().f_91074_ and the same two arguments. registerKeyMappings hands all
 * eight to the game on the mod bus, and KeyEventListener calls m_90859_ on each one every client
 * tick while f_91080_ is null. DETRANSFORMATION and GAVVGABLADE_SUMMON act on release using
 * per-key press timestamps; the other six act on press.
 */
package net.prirador.init;

import net.prirador.PriraDorReworkMod;
import net.prirador.network.AgentCreationMessage;
import net.prirador.network.CaptureMessage;
import net.prirador.network.DetransformationMessage;
import net.prirador.network.GavvgabladeSummonMessage;
import net.prirador.network.GochipodFillMessage;
import net.prirador.network.GochipodFormSwapMessage;
import net.prirador.network.HideGavvMessage;
import net.prirador.network.MimicKeyEjectMessage;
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
     * Acts on release rather than press: the press edge only stamps DETRANSFORMATION_LASTPRESS,
     * and the release edge sends 1 and the held duration as the message's two arguments.
     */
    public static final KeyMapping DETRANSFORMATION = new KeyMapping("key.kamen_rider_gavv_rework.detransformation", 85, "key.categories.gavv") {
        // Starts false, so the first call with true counts as a press; a release edge needs
        // isDownOld to be true, so a press has always stamped the timestamp before any release
        // reads it.
        private boolean isDownOld = false;
        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            if (isDownOld != isDown && isDown) {
                DETRANSFORMATION_LASTPRESS = System.currentTimeMillis();
            } else if (isDownOld != isDown && !isDown) {
                // Held time in milliseconds: a press at 10,000 and a release at 10,450 give dt =
                // 450, and the long difference is narrowed to int for the message.
                int dt = (int) (System.currentTimeMillis() - DETRANSFORMATION_LASTPRESS);
                // The server message and the local pressAction get identical arguments, so both
                // sides see the same type 1 and the same duration.
                PriraDorReworkMod.PACKET_HANDLER.sendToServer(new DetransformationMessage(1, dt));
                DetransformationMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
            }
            // Updated on every call, including repeated calls with an unchanged state, which is
            // what makes a held key fire only once per press.
            isDownOld = isDown;
        }
    };
    /**
     * Same release-timed scheme as DETRANSFORMATION, with its own timestamp, so holding both keys
     * at once keeps the two durations separate.
     */
    public static final KeyMapping GAVVGABLADE_SUMMON = new KeyMapping("key.kamen_rider_gavv_rework.gavvgablade_summon", 90, "key.categories.gavv") {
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
     * Fires once on the press edge with arguments (0, 0); the release edge only resets isDownOld,
     * so holding the key does not repeat the message.
     */
    public static final KeyMapping HIDE_GAVV = new KeyMapping("key.kamen_rider_gavv_rework.hide_gavv", 88, "key.categories.granute") {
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
     * Same press-edge pattern as HIDE_GAVV; its default key code 90 is also the one
     * GAVVGABLADE_SUMMON uses.
     */
    public static final KeyMapping CAPTURE = new KeyMapping("key.kamen_rider_gavv_rework.capture", 90, "key.categories.granute") {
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
    public static final KeyMapping MIMIC_KEY_EJECT = new KeyMapping("key.kamen_rider_gavv_rework.mimic_key_eject", 67, "key.categories.granute") {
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
     * Default key code 86 is the same as GOCHIPOD_FILL's; both are press-edge bindings that send
     * (0, 0).
     */
    public static final KeyMapping AGENT_CREATION = new KeyMapping("key.kamen_rider_gavv_rework.agent_creation", 86, "key.categories.agent") {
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
    public static final KeyMapping GOCHIPOD_FILL = new KeyMapping("key.kamen_rider_gavv_rework.gochipod_fill", 86, "key.categories.gochizo") {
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
    public static final KeyMapping GOCHIPOD_FORM_SWAP = new KeyMapping("key.kamen_rider_gavv_rework.gochipod_form_swap", 66, "key.categories.gochizo") {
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
     * Press times from System.currentTimeMillis for the two release-timed bindings; they are read
     * only inside the m_7249_ overrides, so declaring them after the mappings does not affect
     * static initialization.
     */
    private static long DETRANSFORMATION_LASTPRESS = 0;
    private static long GAVVGABLADE_SUMMON_LASTPRESS = 0;

    /**
     * Runs on the mod bus for the client only; this list and the one polled in onClientTick each
     * name the same eight mappings.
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
    }

    /**
     * Subscribes on the default Forge event bus rather than the mod bus, since ClientTickEvent is
     * posted there.
     */
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // There is no phase check, so the body runs for both the START and END phases of each
            // tick; polling happens only while f_91080_ is null.
            if (Minecraft.m_91087_().f_91080_ == null) {
                DETRANSFORMATION.m_90859_();
                GAVVGABLADE_SUMMON.m_90859_();
                HIDE_GAVV.m_90859_();
                CAPTURE.m_90859_();
                MIMIC_KEY_EJECT.m_90859_();
                AGENT_CREATION.m_90859_();
                GOCHIPOD_FILL.m_90859_();
                GOCHIPOD_FORM_SWAP.m_90859_();
            }
        }
    }
}

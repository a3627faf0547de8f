/*
 * Fills one creative tab with custom gochizo stacks built from JSON files under the "gochizo"
 * folder of each loaded server data pack. When the tab is built, a local ResourceOutput parses
 * every file it is handed into a shared list. Each parsed object then becomes an ItemStack whose
 * display name and tag values come from its fields. Pack data is read from the running server's
 * resource manager. With no server, the tab gets a single placeholder stack, and an error outside
 * the per-file and per-entry handlers gives a different placeholder.
 */
package net.prirador.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.prirador.init.PriraDorReworkModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.IoSupplier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomGochizoCreativeTabLoaderProcedure {
    @SubscribeEvent
    public static void onCreativeTabBuild(BuildCreativeModeTabContentsEvent event) {
        // Every other tab passes through untouched; the key is matched as its full namespaced
        // string.
        if (event.getTabKey().m_135782_().toString().equals("kamen_rider_gavv_rework:custom_gochizo_tab")) {
            List<JsonObject> jsons = new ArrayList<>();
            try {
                // Each accept call handles one file and appends to the list passed in, which is
                // the same jsons list that is read after listing ends.
                class Output implements PackResources.ResourceOutput {
                    private List<JsonObject> jsonObjects;

                    public Output(List<JsonObject> jsonObjects) {
                        this.jsonObjects = jsonObjects;
                    }

                    @Override
                    public void accept(ResourceLocation resourceLocation, IoSupplier<InputStream> ioSupplier) {
                        // The whole stream is joined back into one string before parsing. A file
                        // that fails to read or parse is logged and skipped while the rest
                        // continue.
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(ioSupplier.m_247737_(), StandardCharsets.UTF_8))) {
                            JsonObject jsonObject = new Gson().fromJson(reader.lines().collect(Collectors.joining("\n")), JsonObject.class);
                            jsonObjects.add(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                
                Output output = new Output(jsons);
                ResourceManager rm = null;
                
                // Server data packs are only reachable while a server is running
                if (ServerLifecycleHooks.getCurrentServer() != null) {
                    rm = ServerLifecycleHooks.getCurrentServer().m_177941_();
                }

                if (rm != null) {
                    ResourceManager resourceManager = rm;
                    // Collect every gochizo JSON from all namespaces of all loaded packs
                    resourceManager.m_7536_().forEach(resource -> {
                        // Packs and namespaces are walked without merging, so a gochizo file
                        // present in two packs is parsed twice and yields two stacks.
                        for (String namespace : resource.m_5698_(PackType.SERVER_DATA)) {
                            resource.m_8031_(PackType.SERVER_DATA, namespace, "gochizo", output);
                        }
                    });

                    // Each object must hold every key read below, with a suitable type. A missing
                    // key makes get return null and the getAs call throw; the inner catch logs
                    // this, so that entry adds no stack while the others still do.
                    for (JsonObject gochizoData : jsons) {
                        try {
                            ItemStack stack = new ItemStack(PriraDorReworkModItems.CUSTOM_GOCHIZO.get());

                            stack.m_41714_(Component.m_237113_(gochizoData.get("name").getAsString()));

                            stack.m_41784_().m_128359_("id", gochizoData.get("id").getAsString());
                            // custom_model_data is read and stored as a double, so a JSON value of
                            // 3 becomes 3.0 in the tag.
                            stack.m_41784_().m_128347_("CustomModelData", gochizoData.get("custom_model_data").getAsDouble());
                            stack.m_41784_().m_128359_("form", gochizoData.get("form").getAsString());
                            stack.m_41784_().m_128359_("formtoassist", gochizoData.get("formtoassist").getAsString());
                            stack.m_41784_().m_128359_("formaudio", gochizoData.get("formaudio").getAsString());
                            stack.m_41784_().m_128359_("weapon", gochizoData.get("weapon").getAsString());
                            stack.m_41784_().m_128359_("finisheranim", gochizoData.get("finisheranim").getAsString());
                            stack.m_41784_().m_128359_("kickaudio", gochizoData.get("kickaudio").getAsString());
                            stack.m_41784_().m_128379_("assist", gochizoData.get("assist").getAsBoolean());
                            stack.m_41784_().m_128379_("gavv", gochizoData.get("gavv").getAsBoolean());
                            stack.m_41784_().m_128379_("bitter", gochizoData.get("bitter").getAsBoolean());
                            stack.m_41784_().m_128379_("valen", gochizoData.get("valen").getAsBoolean());
                            stack.m_41784_().m_128379_("vram", gochizoData.get("vram").getAsBoolean());
                            stack.m_41784_().m_128379_("bake", gochizoData.get("bake").getAsBoolean());
                            stack.m_41784_().m_128379_("caries", gochizoData.get("caries").getAsBoolean());
                            stack.m_41784_().m_128379_("custom", gochizoData.get("custom").getAsBoolean());
                            stack.m_41784_().m_128379_("deleteafteruse", gochizoData.get("deleteafteruse").getAsBoolean());

                            event.m_246342_(stack);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Reached when no server is running at the time the tab is built, so the tab
                    // still shows one labelled stack.
                    ItemStack testStack = new ItemStack(PriraDorReworkModItems.CUSTOM_GOCHIZO.get());
                    testStack.m_41714_(Component.m_237113_("Custom Gochizo (No Data Loaded)"));
                    event.m_246342_(testStack);
                }
            } catch (Exception e) {
                // Per-file and per-entry errors are already caught further in, so this branch
                // covers failures while fetching the resource manager or listing packs.
                e.printStackTrace();
                ItemStack testStack = new ItemStack(PriraDorReworkModItems.CUSTOM_GOCHIZO.get());
                testStack.m_41714_(Component.m_237113_("Custom Gochizo (Error Loading)"));
                event.m_246342_(testStack);
            }
        }
    }
}

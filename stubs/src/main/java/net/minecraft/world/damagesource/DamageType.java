// Stand-in for Minecraft 1.20.1 (not its code): a damage type (message id, exhaustion), read from data/<ns>/damage_type/<path>.json.
package net.minecraft.world.damagesource;

import java.io.Reader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public record DamageType(String f_268677_, float f_268595_) {

	// Not in vanilla: the damage type registry, each entry read from the data packs on first ask (vanilla ids without a file get a plain type).
	public static Registry<DamageType> registry(ResourceManager resources) {
		return new MappedRegistry<>(Registries.f_268580_, id -> resources.m_213713_(new ResourceLocation(id.m_135827_(), "damage_type/" + id.m_135815_() + ".json")).map(r -> {
			try (Reader in = r.m_215508_()) {
				JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
				return new DamageType(json.has("message_id") ? json.get("message_id").getAsString() : id.m_135815_(), json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F);
			} catch (Exception e) {
				return null;
			}
		}).orElse("minecraft".equals(id.m_135827_()) ? new DamageType(id.m_135815_(), 0.1F) : null));
	}
}

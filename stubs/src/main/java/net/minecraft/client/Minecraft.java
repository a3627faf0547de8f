// Stand-in for Minecraft 1.20.1 (not its code): the client: its player and level (set by the host), open screen, font, options, model set, renderers, textures and buffers.
package net.minecraft.client;

import java.net.URL;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
	private static Minecraft instance;

	public LocalPlayer f_91074_; // player
	public ClientLevel f_91073_; // level
	public Screen f_91080_; // screen
	public final Font f_91062_ = new Font(); // font
	public final Options f_91066_ = new Options(); // options
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final TextureManager textureManager = new TextureManager();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final ModelManager modelManager = new ModelManager();
	private final ResourceManager resourceManager = clientAssets();

	// getInstance
	public static Minecraft m_91087_() {
		// Builds the client on first call; vanilla only returns the instance its constructor
		// stored.
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	// getEntityModels
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	// getEntityRenderDispatcher
	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	// getItemRenderer
	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	// getBlockRenderer
	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	// getResourceManager
	public ResourceManager m_91098_() {
		return resourceManager;
	}

	// getTextureManager
	public TextureManager m_91097_() {
		return textureManager;
	}

	// renderBuffers
	public RenderBuffers m_91269_() {
		return renderBuffers;
	}

	// getModelManager
	public ModelManager m_91304_() {
		return modelManager;
	}

	// the client resources: the classpath's assets/<namespace>/<path> (art is not shipped, so most lookups find nothing)
	private static ResourceManager clientAssets() {
		return new ResourceManager() {
			@Override
			public Stream<PackResources> m_7536_() {
				// Lists no packs, unlike the game's resource manager, which lists the loaded
				// resource packs.
				return Stream.empty();
			}

			@Override
			public Optional<Resource> m_213713_(ResourceLocation location) {
				URL url = Minecraft.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_());
				return url == null ? Optional.empty() : Optional.of(new Resource(null, url::openStream));
			}

			@Override
			public Map<ResourceLocation, Resource> m_214159_(String path, Predicate<ResourceLocation> filter) {
				// Ignores the path and filter and returns an empty map, so no resource is ever
				// listed; the game lists every matching file.
				return Map.of();
			}
		};
	}

	// the context entity renderers are built with
	public EntityRendererProvider.Context entityRendererContext() {
		return new EntityRendererProvider.Context(entityRenderDispatcher, itemRenderer, blockRenderer, entityRenderDispatcher.m_234586_(), resourceManager,
				entityModels, f_91062_);
	}
}

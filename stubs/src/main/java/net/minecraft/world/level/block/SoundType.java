// Stand-in for Minecraft 1.20.1 (not its code): the sounds of a block (break, step, place, hit, fall).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
	public static final SoundType f_56736_ = of("wood");
	public static final SoundType f_56739_ = of("gravel");
	public static final SoundType f_56740_ = of("grass");
	public static final SoundType f_56742_ = of("stone");
	public static final SoundType f_56743_ = of("metal");
	public static final SoundType f_56744_ = of("glass");
	public static final SoundType f_56745_ = of("wool");
	public static final SoundType f_56746_ = of("sand");
	public final float f_56731_;
	public final float f_56732_;
	private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.f_56731_ = volume;
		this.f_56732_ = pitch;
		this.breakSound = breakSound;
		this.stepSound = stepSound;
		this.placeSound = placeSound;
		this.hitSound = hitSound;
		this.fallSound = fallSound;
	}

	private static SoundType of(String name) {
		return new SoundType(1.0F, 1.0F, sound("block." + name + ".break"), sound("block." + name + ".step"), sound("block." + name + ".place"), sound("block." + name + ".hit"), sound("block." + name + ".fall"));
	}

	private static SoundEvent sound(String id) {
		return SoundEvent.m_262824_(new ResourceLocation(id));
	}

	public float m_56773_() {
		return f_56731_;
	}

	public float m_56774_() {
		return f_56732_;
	}

	public SoundEvent m_56775_() {
		return breakSound;
	}

	public SoundEvent m_56776_() {
		return stepSound;
	}

	public SoundEvent m_56777_() {
		return placeSound;
	}

	public SoundEvent m_56778_() {
		return hitSound;
	}

	public SoundEvent m_56779_() {
		return fallSound;
	}
}

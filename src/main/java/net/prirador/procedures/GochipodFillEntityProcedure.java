/*
 * Lets an entity take in the gochizo creatures it owns that are near a point, counting each one on
 * the item in its main hand. All entities in a cube around the point are gathered nearest first.
 * Each one whose tame owner is the given entity is checked against a fixed series of gochizo
 * classes and one entity-type tag. Each match adds one to a double counter in the held item's tag,
 * under a key for that kind, and the creature is then removed on the server side. Every key
 * written here also appears in the GOCHIZO_TYPES list of GochipodProvidItemDeleteProcedure, so the
 * two files must keep the same strings.
 */
package net.prirador.procedures;

import java.util.Comparator;
import java.util.List;

import net.prirador.entity.BakucanGochizoEntityEntity;
import net.prirador.entity.BubbleramuneGochizoEntiyEntity;
import net.prirador.entity.BushelEntityEntity;
import net.prirador.entity.ByunbeiEntityEntity;
import net.prirador.entity.CaramelmelEntityEntity;
import net.prirador.entity.ChocodanEntityEntity;
import net.prirador.entity.ChocodonGochizoEntityEntity;
import net.prirador.entity.CookikkieEntityEntity;
import net.prirador.entity.CrepunaGochizoEntityEntity;
import net.prirador.entity.DoumaruGochizoEntityEntity;
import net.prirador.entity.EleganmacaronEntityEntity;
import net.prirador.entity.FuwamallowGochizoEntityEntity;
import net.prirador.entity.GurucanGochizoEntityEntity;
import net.prirador.entity.HagigoroEntityEntity;
import net.prirador.entity.HirihirichipsGochizoEntityEntity;
import net.prirador.entity.HotcakenEntityEntity;
import net.prirador.entity.KickinGummyGochizoEntityEntity;
import net.prirador.entity.MarumallowGochizoEntityEntity;
import net.prirador.entity.MofupachiEntityEntity;
import net.prirador.entity.PopburnEntityEntity;
import net.prirador.entity.PoppinGummyGochizoEntityEntity;
import net.prirador.entity.PunchingGummyGochizoEntityEntity;
import net.prirador.entity.VrocanGochizoEntityEntity;
import net.prirador.entity.WafusakuEntityEntity;
import net.prirador.entity.ZakuzakuchipsEntityEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields; all work is in the static execute, so nothing carries over between calls.
 */
public class GochipodFillEntityProcedure {
	/**
	 * The coordinates only set the search centre. The entity is both the owner to match and the
	 * holder whose main-hand item gets the counts. The world is used only for the search; each
	 * creature is removed through its own level.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// This exit must come first: without it, a null entity would equal the null that
		// non-tamable or ownerless entities give at the owner check below, and every such entity
		// would be counted.
		if (entity == null)
			return;
		{
			// A zero-size box at the point, grown by 7.5 on every side, gives a 15 by 15 by 15
			// cube; for example, a centre at x = 10 covers x from 2.5 to 17.5.
			final Vec3 _center = new Vec3(x, y, z);
			// The filter accepts everything, so the list includes the caller and non-gochizo
			// entities. The list is sorted by squared distance to the centre, which changes only
			// the order of handling, not the final counts, since each match adds exactly one.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// The list is fully built before the loop, so creatures removed inside it do not
			// disturb the iteration.
			for (Entity entityiterator : _entfound) {
				// The match uses object identity against the tame owner, so only creatures owned
				// by this exact entity count. An entity that is not a TamableAnimal gives null
				// here and never matches, since the entity is known to be non-null.
				if (entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) {
					// Every kind below repeats one step: read the double under its key from the
					// main-hand item's tag (0 when absent), add one and write it back. For
					// example, a poppin counter at 2.0 becomes 3.0 for one poppin creature. The
					// checks are separate ifs, not else-ifs, so a creature passing several checks
					// raises several counters.
					if (entityiterator instanceof PoppinGummyGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("poppin",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("poppin")
												+ 1);
						// On the client side the counter is still raised, but this call removes
						// the creature only when its level is not client side.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The same counting step for kickin creatures. The key string must match,
					// letter for letter, the one that GochipodProvidItemDeleteProcedure reads.
					if (entityiterator instanceof KickinGummyGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("kickin",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("kickin")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The key is punchin, which differs from the class name; that is the spelling
					// the removal list uses.
					if (entityiterator instanceof PunchingGummyGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("punchin",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("punchin")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under zakuzaku.
					if (entityiterator instanceof ZakuzakuchipsEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("zakuzaku",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("zakuzaku")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under hirihiri.
					if (entityiterator instanceof HirihirichipsGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("hirihiri",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("hirihiri")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The mallow kinds keep two separate keys, fuwamallow here and marumallow
					// next, so each is counted apart.
					if (entityiterator instanceof FuwamallowGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("fuwamallow",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("fuwamallow")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (entityiterator instanceof MarumallowGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("marumallow",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("marumallow")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Chocodan and the following Chocodon kind use two different keys that differ
					// by one letter; mixing them up would move counts between kinds.
					if (entityiterator instanceof ChocodanEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("chocodan",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("chocodan")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (entityiterator instanceof ChocodonGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("chocodon",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("chocodon")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Gurucan, Vrocan and Bakucan each get their own key.
					if (entityiterator instanceof GurucanGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("gurucan",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("gurucan")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (entityiterator instanceof VrocanGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("vrocan",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("vrocan")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (entityiterator instanceof BakucanGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("bakucan",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("bakucan")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// This kind is counted under donut rather than a form of its class name;
					// renaming the key would split the stored count from the key that
					// GochipodProvidItemDeleteProcedure lowers.
					if (entityiterator instanceof DoumaruGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("donut",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("donut")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under bushel.
					if (entityiterator instanceof BushelEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("bushel",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("bushel")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// This kind is counted under cookie, which does not follow its class name.
					if (entityiterator instanceof CookikkieEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("cookie",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("cookie")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under byunbei.
					if (entityiterator instanceof ByunbeiEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("byunbei",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("byunbei")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The key contains a space and is stored exactly as written;
					// GochipodProvidItemDeleteProcedure lists the same spaced string.
					if (entityiterator instanceof BubbleramuneGochizoEntiyEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("bubble ramune",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("bubble ramune")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}

					// The key is spelled eleganmacron, the same spelling as in the removal list,
					// so the two stay linked.
					if (entityiterator instanceof EleganmacaronEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("eleganmacron",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("eleganmacron")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Popburn and Caramelmel are counted under keys equal to their lower-case
					// names.
					if (entityiterator instanceof PopburnEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("popburn",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("popburn")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (entityiterator instanceof CaramelmelEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("caramelmel",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("caramelmel")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under hagigoro.
					if (entityiterator instanceof HagigoroEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("hagigoro",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("hagigoro")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under crepuna.
					if (entityiterator instanceof CrepunaGochizoEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("crepuna",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("crepuna")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under mofupachi.
					if (entityiterator instanceof MofupachiEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("mofupachi",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("mofupachi")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under wafusaku.
					if (entityiterator instanceof WafusakuEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("wafusaku",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("wafusaku")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Counted under hotcaken.
					if (entityiterator instanceof HotcakenEntityEntity) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("hotcaken",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("hotcaken")
												+ 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Any owned creature whose entity type is in the forge:gochipod_gochizo_extra
					// tag is counted under other. This check runs in addition to the class checks
					// above, so a tagged creature of a listed class raises both its own key and
					// other.
					if ((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registries.f_256939_,
							new ResourceLocation("forge:gochipod_gochizo_extra")))) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
								.m_128347_("other",
										(entity instanceof LivingEntity _livEnt
												? _livEnt.m_21205_()
												: ItemStack.f_41583_).m_41784_().m_128459_("other")
												+ 1);
						// The same server-only removal as in the class checks. Removing a creature
						// that an earlier check already removed does not change any count.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}

/*
 * Collects tamed gochizo entities that belong to the given entity and sit in a cube reaching 7.5
 * blocks from a point along each axis. It records each one as a per-kind counter on the stack that
 * entity holds. Nearby entities are gathered once, sorted nearest first and walked in that order.
 * Before each one, the stack's total is recomputed with GochipodHandCheckSizeProcedure, which sums
 * the same tag keys written here, and no more are added once that total equals 100. Each match
 * adds 1 to the double stored under its kind's key and, on the server side, removes the entity
 * from the world. The counters live only in the stack's tag, so the held stack is both the store
 * and the source of the size check.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds one static procedure and keeps no state between calls, so every call reads the current
 * counts fresh from the stack's tag.
 */
public class GochipodFillEntityProcedure {
	// Pulls nearby gochizo owned by the entity into the held gochipod, one per entity, until it holds 100.
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no owner to match and no held stack, so the call does nothing.
		if (entity == null)
			return;
		// A stack already totalling exactly 100 skips the entity search altogether; any other
		// total, including 0 for a fresh stack, lets the scan run. A caller that is not a
		// LivingEntity is checked against the empty stack instead of a held one.
		if (GochipodHandCheckSizeProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 100) {
			// The same centre serves as the box origin and as the point distances are measured
			// from, so the candidates nearest the given coordinates are considered first.
			Vec3 _center = new Vec3(x, y, z);
			// The zero-size box is grown by 7.5 on every side into a 15-block cube, so a call at
			// (0, 64, 0) searches from (-7.5, 56.5, -7.5) to (7.5, 71.5, 7.5). The predicate
			// accepts every entity, so filtering by kind and owner happens only in the loop.
			// Sorting by squared distance gives the same order as true distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Every entity in range is visited, including the caller itself and untamed ones;
			// those simply match no branch below.
			for (Entity entityiterator : _entfound) {
				// The total is re-read for each entity because the previous iteration may have
				// added one. Example: with 99 stored and two owned gochizo at 3 and 5 blocks, the
				// nearer one raises the total to 100, and the farther one fails this test and
				// stays in the world.
				if (GochipodHandCheckSizeProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 100) {
					// Ownership is an identity comparison with the owner a TamableAnimal reports.
					// Anything not tamable yields null, which never equals the non-null caller, so
					// wild entities and gochizo owned by others are skipped. The counter is read
					// and written on the same held stack; a missing key reads as 0, so the first
					// capture stores 1.0.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof PoppinGummyGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity32 ? _livingEntity32.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("poppin",
								(entity instanceof LivingEntity _livingEntity34 ? _livingEntity34.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("poppin") + 1);
						// Removal is skipped when the level is client side, but the increment
						// above has no such guard and runs on whichever side calls this.
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Each branch repeats the same pattern with its own class and tag key. The key
					// must match one of the names GochipodHandCheckSizeProcedure sums, or captures
					// of that kind would not count toward the 100 limit.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof KickinGummyGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity45 ? _livingEntity45.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("kickin",
								(entity instanceof LivingEntity _livingEntity47 ? _livingEntity47.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("kickin") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The key here is "punchin", not the full word in the class name, because that
					// spelling is what the size check reads.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof PunchingGummyGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity58 ? _livingEntity58.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("punchin",
								(entity instanceof LivingEntity _livingEntity60 ? _livingEntity60.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("punchin") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof ZakuzakuchipsEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity71 ? _livingEntity71.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("zakuzaku",
								(entity instanceof LivingEntity _livingEntity73 ? _livingEntity73.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("zakuzaku") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof HirihirichipsGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity84 ? _livingEntity84.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("hirihiri",
								(entity instanceof LivingEntity _livingEntity86 ? _livingEntity86.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("hirihiri") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof FuwamallowGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity97 ? _livingEntity97.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("fuwamallow",
								(entity instanceof LivingEntity _livingEntity99 ? _livingEntity99.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("fuwamallow") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof MarumallowGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity110 ? _livingEntity110.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("marumallow",
								(entity instanceof LivingEntity _livingEntity112 ? _livingEntity112.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("marumallow") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof ChocodanEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity123 ? _livingEntity123.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chocodan",
								(entity instanceof LivingEntity _livingEntity125 ? _livingEntity125.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chocodan") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// "chocodon" differs from the "chocodan" key above by one letter, and the two
					// are separate counters.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof ChocodonGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity136 ? _livingEntity136.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chocodon",
								(entity instanceof LivingEntity _livingEntity138 ? _livingEntity138.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("chocodon") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof GurucanGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity149 ? _livingEntity149.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("gurucan",
								(entity instanceof LivingEntity _livingEntity151 ? _livingEntity151.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("gurucan") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof VrocanGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity162 ? _livingEntity162.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("vrocan",
								(entity instanceof LivingEntity _livingEntity164 ? _livingEntity164.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("vrocan") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof BakucanGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity175 ? _livingEntity175.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("bakucan",
								(entity instanceof LivingEntity _livingEntity177 ? _livingEntity177.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bakucan") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// DoumaruGochizoEntityEntity is stored under "donut", a key unrelated to its
					// class name.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof DoumaruGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity188 ? _livingEntity188.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("donut",
								(entity instanceof LivingEntity _livingEntity190 ? _livingEntity190.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("donut") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof BushelEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity201 ? _livingEntity201.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("bushel",
								(entity instanceof LivingEntity _livingEntity203 ? _livingEntity203.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bushel") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// CookikkieEntityEntity is counted under "cookie", the spelling the size check
					// sums.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof CookikkieEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity214 ? _livingEntity214.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cookie",
								(entity instanceof LivingEntity _livingEntity216 ? _livingEntity216.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cookie") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof ByunbeiEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity227 ? _livingEntity227.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("byunbei",
								(entity instanceof LivingEntity _livingEntity229 ? _livingEntity229.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("byunbei") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The key "bubble ramune" contains a space and must be written exactly so,
					// since the size check reads the same string.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof BubbleramuneGochizoEntiyEntity))) {
						(entity instanceof LivingEntity _livingEntity240 ? _livingEntity240.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("bubble ramune",
								(entity instanceof LivingEntity _livingEntity242 ? _livingEntity242.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("bubble ramune") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// EleganmacaronEntityEntity is counted under "eleganmacron", matching the size
					// check's spelling rather than the class name.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof EleganmacaronEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity253 ? _livingEntity253.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("eleganmacron",
								(entity instanceof LivingEntity _livingEntity255 ? _livingEntity255.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("eleganmacron") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof PopburnEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity266 ? _livingEntity266.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("popburn",
								(entity instanceof LivingEntity _livingEntity268 ? _livingEntity268.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("popburn") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof CaramelmelEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity279 ? _livingEntity279.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("caramelmel",
								(entity instanceof LivingEntity _livingEntity281 ? _livingEntity281.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("caramelmel") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof HagigoroEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity292 ? _livingEntity292.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("hagigoro",
								(entity instanceof LivingEntity _livingEntity294 ? _livingEntity294.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("hagigoro") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The branches run in a different order from the keys in the size check; that
					// check is a plain sum, so the order has no effect on the total.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof CrepunaGochizoEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity305 ? _livingEntity305.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("crepuna",
								(entity instanceof LivingEntity _livingEntity307 ? _livingEntity307.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("crepuna") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof MofupachiEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity318 ? _livingEntity318.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("mofupachi",
								(entity instanceof LivingEntity _livingEntity320 ? _livingEntity320.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("mofupachi") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof WafusakuEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity331 ? _livingEntity331.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("wafusaku",
								(entity instanceof LivingEntity _livingEntity333 ? _livingEntity333.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("wafusaku") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// In this last branch, as in the others, nothing stops the loop; later
					// entities are still visited but fail the size test once 100 is reached. The
					// size check also sums an "oshiruko" key that no branch here writes, so this
					// procedure never raises it, yet any value stored there still counts toward
					// 100.
					if (((entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)) && (entityiterator instanceof HotcakenEntityEntity))) {
						(entity instanceof LivingEntity _livingEntity344 ? _livingEntity344.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("hotcaken",
								(entity instanceof LivingEntity _livingEntity346 ? _livingEntity346.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("hotcaken") + 1);
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
		}
	}
}

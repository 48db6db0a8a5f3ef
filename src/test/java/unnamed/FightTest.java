/*
 * Exercises combat: how hits set targetEntity, grounded ranged attacks that spawn DragonFire or
 * LeafEntity, what fire and leaves do when they land or strike, melee and flying tactics, dropping
 * targets, the tamed target search, and experience leading to evolution. Chance is pinned by
 * assigning Game.always to the U field of dragons and projectiles, so every nextInt returns a
 * known value and the outcomes follow from tick counts and the positions each test chooses.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** Targets, ranged and melee attacks, projectiles, kills and evolution. */
public class FightTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	/**
	 * Gives the dragon always(1), whose nextInt returns 1, or 0 when the bound is 1, and whose
	 * nextFloat returns 0, then places it at (0.5, 64, 4.5).
	 */
	private static DragonBase dragon(DragonBase dragon)
	{
		dragon.U = Game.always(1);
		return Game.add(dragon, 0.5D, 64.0D, 4.5D);
	}

	@Test
	public void hitsChooseTargetsByTheRules()
	{
		bc enemy = Game.add(new bc(Game.world), 5.5D, 64.0D, 5.5D);
		DragonBase wild = dragon(new DragonBlue(Game.world)), tame = dragon(new DragonBlue(Game.world));
		tame.isTamed = true;
		// A wild dragon hit through md.a(enemy) for 4 returns true, targets enemy and reads bx 46.
		assertTrue(wild.a(md.a(enemy), 4));
		assertSame(enemy, wild.targetEntity);
		assertEquals(46, wild.bx);
		// A tamed dragon ignores a hit from enemy until shouldAttack is set; even then a hit from
		// fl("player") sets no target, while a hit from enemy does.
		tame.a(md.a(enemy), 1);
		assertNull(tame.targetEntity);
		tame.guiOptions.shouldAttack = true;
		tame.a(new fl("player", Game.player), 1);
		assertNull(tame.targetEntity);
		tame.a(md.a(enemy), 1);
		assertSame(enemy, tame.targetEntity);
		// While player.h has been called with tame, a hit from the player returns false and bx
		// reads 47; after player.h(wild), the same hit leaves wild's bx at 46 but makes it target
		// the player.
		Game.player.h(tame);
		assertFalse(tame.a(new fl("player", Game.player), 5));
		assertEquals(47, tame.bx);
		Game.player.h(wild);
		wild.a(new fl("player", Game.player), 5);
		assertEquals(46, wild.bx);
		assertSame(Game.player, wild.targetEntity);
		DragonBase calm = dragon(new DragonGreen(Game.world));
		// With world.q at 0, a player hit gives calm no target; once calm is flying with
		// always(0), a hit from enemy makes it stumble, stop flying and set a positive
		// landRestTick.
		Game.world.q = 0;
		calm.a(new fl("player", Game.player), 1);
		assertNull(calm.targetEntity);
		calm.isFlying = true;
		calm.U = Game.always(0);
		calm.a(md.a(enemy), 1);
		assertTrue(calm.stumbling && !calm.isFlying && calm.landRestTick > 0);
	}

	@Test
	public void groundedDragonsBreatheFireAndThrowLeavesAtTheirTarget()
	{
		// The enemy is 16 blocks down +z from blue; the loop ticks up to 3000 times until blue's
		// tactic becomes ranged, and every fire then in the world must travel mostly along +z.
		bc enemy = Game.add(new bc(Game.world), 0.5D, 64.0D, 20.5D);
		DragonBase blue = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, 4.5D), green = Game.add(new DragonGreenE2(Game.world), 2.5D, 64.0D, 4.5D);
		blue.targetEntity = green.targetEntity = enemy;
		// landRestTick is set to 100000 for both dragons before they go after the target.
		blue.landRestTick = green.landRestTick = 100000;
		for (int i = 0; i < 3000 && blue.currentTactic != DragonBase.AttackTactic.ranged; i++)
			Game.tick(1);
		assertEquals(DragonBase.AttackTactic.ranged, blue.currentTactic);
		assertTrue(blue.firingTime < 80 && Game.count(DragonFire.class) > 0);
		for (nn entity : Game.world.entities)
			if (entity instanceof DragonFire)
				assertTrue(entity.t > 0.5D && Math.abs(entity.r) < 0.5D);
		// Forcing green's tactic to ranged with firingTime 20 adds exactly 3 leaves in 11 ticks.
		green.currentTactic = DragonBase.AttackTactic.ranged;
		green.firingTime = 20;
		int leaves = Game.count(LeafEntity.class);
		Game.tick(11);
		assertEquals(leaves + 3, Game.count(LeafEntity.class));
		// An evolved blue dragon firing once with always(1) spawns 2 DragonFire whose
		// shootingDragon is that dragon.
		DragonBase big = Game.add(new DragonBlueE2(Game.world), 4.5D, 64.0D, 4.5D);
		big.targetEntity = enemy;
		big.U = Game.always(1);
		big.attackRanged();
		Game.tick(1);
		int fires = 0;
		for (nn entity : Game.world.entities)
			fires += entity instanceof DragonFire && ((DragonFire)entity).shootingDragon == big ? 1 : 0;
		assertEquals(2, fires);
		// Once green is tamed, two attackRanged calls, the second after firingTick is reset to 0,
		// leave the leaf count unchanged.
		green.isTamed = true;
		green.attackRanged();
		green.firingTick = 0;
		green.attackRanged();
		Game.tick(1);
		assertEquals(leaves + 3, Game.count(LeafEntity.class));
	}

	@Test
	public void fireBurnsHurtsAndLands()
	{
		DragonBase shooter = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, 0.5D);
		bc enemy = Game.add(new bc(Game.world), 0.5D, 64.0D, 6.5D);
		// The two fires differ only in U: with t at 1 both move toward the enemy, and after 3
		// ticks the always(0) one has struck, leaving enemy bx 19 and fire above 0, while the
		// always(1) one flies on.
		DragonFire lucky = Game.add(new DragonFire(Game.world), 0.5D, 65.0D, 3.5D), missed = Game.add(new DragonFire(Game.world), 0.5D, 65.0D, 2.5D);
		lucky.shootingDragon = missed.shootingDragon = (DragonBase)shooter;
		lucky.t = missed.t = 1.0D;
		lucky.U = Game.always(0);
		missed.U = Game.always(1);
		Game.tick(3);
		assertTrue(lucky.G && !missed.G && enemy.bx == 19 && enemy.fire > 0);
		// Both falling fires are gone within 2 ticks, but only the always(0) one leaves block 51
		// at (10, 64, 0); the always(1) one leaves 0.
		DragonFire ground = Game.add(new DragonFire(Game.world), 10.5D, 64.5D, 0.5D), dud = Game.add(new DragonFire(Game.world), 20.5D, 64.5D, 0.5D);
		ground.U = Game.always(0);
		dud.U = Game.always(1);
		ground.s = dud.s = -1.0D;
		Game.tick(2);
		assertTrue(ground.G && dud.G);
		assertEquals(51, Game.world.a(10, 64, 0));
		assertEquals(0, Game.world.a(20, 64, 0));
		// wet sits in the block placed by world.d at (-11, 64, 0) and high starts at y 129; both
		// are gone after one tick, while old, in open air, lasts until some point within the next
		// 40 ticks.
		DragonFire wet = Game.add(new DragonFire(Game.world), -10.5D, 64.2D, 0.5D), high = Game.add(new DragonFire(Game.world), 0.5D, 129.0D, 50.5D);
		DragonFire old = Game.add(new DragonFire(Game.world), 0.5D, 80.0D, -50.5D);
		Game.world.d(-11, 64, 0, 9, 0);
		Game.tick(1);
		assertTrue(wet.G && high.G && !old.G);
		Game.tick(40);
		assertTrue(old.G);
	}

	@Test
	public void leavesHomeHurtAndLeaveFadingRings()
	{
		DragonBase thrower = Game.add(new DragonGreen(Game.world), 0.5D, 64.0D, 10.5D);
		bc first = Game.add(new bc(Game.world), 4.5D, 64.0D, 10.5D), second = Game.add(new bc(Game.world), 5.5D, 64.0D, 12.5D);
		// The leaf starts motionless; up to 40 ticks are allowed for it to pick prevTarget, and it
		// must choose first, 4 blocks away, over second.
		LeafEntity leaf = Game.add(new LeafEntity(Game.world, thrower), 0.5D, 65.0D, 10.5D);
		leaf.r = leaf.s = leaf.t = 0.0D;
		for (int i = 0; i < 40 && leaf.prevTarget == null; i++)
			Game.tick(1);
		assertSame(first, leaf.prevTarget);
		assertEquals(19, first.bx);
		assertTrue(Game.count(DeathRing.class) > 0);
		// Two ticks after striking first, the leaf's t is positive, moving it along +z toward
		// second, and thrower's bx reads 60.
		Game.tick(2);
		assertTrue(leaf.t > 0.0D);
		assertEquals(60, thrower.bx);
		Game.tick(160);
		assertTrue(leaf.G);
		// A ring built with radius 3 and a last argument of 5 still has radius 3 and alpha 4 after
		// 3 ticks, and is gone 4 ticks later.
		DeathRing ring = new DeathRing(Game.world, first, 1, 1, 1, 3.0F, 1.0F, 5);
		Game.add(ring, 0, 64, 0);
		Game.tick(3);
		assertTrue(ring.radius == 3.0F && ring.alpha == 4);
		Game.tick(4);
		assertTrue(ring.G);
		// A leaf thrown by the player starts one block from a tamed dragon, whose bx reads 50
		// after 20 ticks.
		LeafEntity tamedLeaf = Game.add(new LeafEntity(Game.world, Game.player), 20.5D, 65.0D, 20.5D);
		DragonBase pet = Game.add(new DragonBlue(Game.world), 21.5D, 64.0D, 20.5D);
		pet.isTamed = true;
		Game.tick(20);
		assertEquals(50, pet.bx);
		// The homing leaf has prevTarget preset to a bc 3 blocks along +x, and from standstill one
		// tick gives it r above 0.1 in that direction.
		Game.add(new fq(Game.world, 0, 0, 0, null), -29.5D, 64.0D, -30.5D);
		LeafEntity homing = Game.add(new LeafEntity(Game.world, thrower), -30.5D, 65.0D, -30.5D);
		homing.prevTarget = Game.add(new bc(Game.world), -27.5D, 64.0D, -30.5D);
		homing.r = homing.s = homing.t = 0.0D;
		Game.tick(1);
		assertTrue(homing.r > 0.1D);
	}

	@Test
	public void meleeHitsCloseTargetsAndFlyingDragonsDive()
	{
		// The enemy is one block from the dragon; one melee tick leaves its bx between 12 and 15,
		// gives it motion up and along +z, and resets the tactic to nil.
		bc enemy = Game.add(new bc(Game.world), 0.5D, 64.0D, 5.5D);
		DragonBase dragon = dragon(new DragonBlue(Game.world));
		dragon.targetEntity = enemy;
		dragon.currentTactic = DragonBase.AttackTactic.melee;
		Game.tick(1);
		assertTrue(enemy.bx <= 15 && enemy.bx >= 12 && enemy.t > 0.5D && enemy.s > 0.0D);
		assertEquals(DragonBase.AttackTactic.nil, dragon.currentTactic);
		// With the enemy moved 6 blocks away and always(0), updateMeleeState sets the dragon's t
		// to exactly 0.75.
		enemy.d(0.5D, 64.0D, 10.5D);
		dragon.currentTactic = DragonBase.AttackTactic.melee;
		dragon.U = Game.always(0);
		dragon.updateMeleeState(0, 0, 6, 6, false);
		assertEquals(0.75D, dragon.t, 1.0E-6D);
		// The flying dragon is 6 above ground with the enemy 20 away, so updateTargetState picks
		// flyRanged; repeated at 15 blocks, it adds fire within one tick.
		enemy.d(0.5D, 64.0D, 24.5D);
		dragon.d(0.5D, 70.0D, 4.5D);
		dragon.isFlying = true;
		dragon.currentTactic = DragonBase.AttackTactic.nil;
		dragon.updateTargetState(0, -6, 20, 20, 21);
		assertEquals(DragonBase.AttackTactic.flyRanged, dragon.currentTactic);
		int shots = Game.count(DragonFire.class);
		dragon.updateTargetState(0, -6, 15, 15, 16);
		Game.tick(1);
		assertTrue(Game.count(DragonFire.class) > shots);
		// shouldAttackFlyRanged holds while the enemy is on the ground at y 64 but not once it is
		// raised to y 72, above the dragon at 70.
		assertTrue(dragon.shouldAttackFlyRanged(0));
		enemy.d(0.5D, 72.0D, 24.5D);
		assertFalse(dragon.shouldAttackFlyRanged(0));
	}

	@Test
	public void targetsAreDroppedWhenDeadDyingOrUnseen()
	{
		DragonBase dragon = dragon(new DragonBlue(Game.world)), prey = dragon(new DragonGreen(Game.world));
		bc hidden = Game.add(new bc(Game.world), 0.5D, 64.0D, 12.5D);
		dragon.targetEntity = prey;
		// A prey with a nonzero deathTick is dropped at the next updateTarget.
		prey.deathTick = 1;
		dragon.updateTarget();
		assertNull(dragon.targetEntity);
		// A wall at z 9, spanning x -5 to 5 and y 64 to 69, blocks the view from the dragon at z
		// 4.5 to hidden at z 12.5.
		for (int x = -5; x < 6; x++)
			for (int y = 64; y < 70; y++)
				Game.world.d(x, y, 9, 1, 0);
		dragon.targetEntity = hidden;
		// With targetUnseen at 999, the first updateTarget still keeps the hidden target and the
		// second drops it; a target on which A() has been called is also dropped.
		dragon.targetUnseen = 999;
		dragon.updateTarget();
		assertSame(hidden, dragon.targetEntity);
		dragon.updateTarget();
		assertNull(dragon.targetEntity);
		dragon.targetEntity = hidden;
		hidden.A();
		dragon.updateTarget();
		assertNull(dragon.targetEntity);
	}

	@Test
	public void aggressiveTamedDragonsPickTheClosestEnemy()
	{
		DragonBase pet = dragon(new DragonBlue(Game.world));
		pet.isTamed = pet.guiOptions.shouldAttack = true;
		// idle is closer, but monster, whose ao is the player, is chosen; with ao cleared, the xf
		// whose bO is the player is chosen over a nearer unmarked xf; with shouldAttack off,
		// nothing is chosen.
		yy monster = Game.add(new yy(Game.world), 8.5D, 64.0D, 4.5D), idle = Game.add(new yy(Game.world), 2.5D, 64.0D, 4.5D);
		xf hurt = Game.add(new xf(Game.world), 12.5D, 64.0D, 4.5D);
		Game.add(new xf(Game.world), 1.5D, 64.0D, 6.5D);
		monster.ao = Game.player;
		pet.updateTamed();
		assertSame(monster, pet.targetEntity);
		pet.targetEntity = null;
		monster.ao = null;
		hurt.bO = Game.player;
		pet.updateTamed();
		assertSame(hurt, pet.targetEntity);
		pet.targetEntity = null;
		pet.guiOptions.shouldAttack = false;
		pet.updateTamed();
		assertNull(pet.targetEntity);
	}

	@Test
	public void killsGiveExpAndFullExpEvolves()
	{
		DragonBase blue = dragon(new DragonBlue(Game.world));
		xf prey = Game.add(new xf(Game.world), 0.5D, 64.0D, 6.5D);
		bc small = Game.add(new bc(Game.world), 0.5D, 64.0D, 7.5D);
		// Killing the xf and the bc, each through a hit of 20 from blue, raises expPoints from 0
		// to 7.
		prey.a(md.a(blue), 20);
		small.a(md.a(blue), 20);
		assertEquals(7, blue.expPoints);
		// At expPoints 100 the dragon is set to G after 60 ticks, and the next tick adds an E2
		// dragon that keeps taming, name and order.
		blue.expPoints = 100;
		blue.isTamed = true;
		blue.dragonName = "Sky";
		blue.guiOptions.orderState = 1;
		blue.bx = 10;
		Game.tick(59);
		assertEquals(0, Game.count(DragonBlueE2.class));
		Game.tick(1);
		assertTrue(blue.G);
		Game.tick(1);
		DragonBlueE2 grown = null;
		for (nn entity : Game.world.entities)
			if (entity instanceof DragonBlueE2)
				grown = (DragonBlueE2)entity;
		assertTrue(grown.isTamed && grown.dragonName.equals("Sky") && grown.guiOptions.orderState == 1);
		// The new dragon starts at bx 100 and expPoints 0, 25 DeathRings accompany the change, and
		// its o stays within 0.3 of the old one.
		assertArrayEquals(new int[] {100, 0, 25}, new int[] {grown.bx, grown.expPoints, Game.count(DeathRing.class)});
		assertEquals(blue.o, grown.o, 0.3D);
		// An evolved dragon with expPoints 1000 is still present after 80 ticks.
		grown.expPoints = 1000;
		Game.tick(80);
		assertFalse(grown.G);
	}
}

/*
 * Runs dragons through world ticks to check walking and the flight cycle, fluid push and the fall
 * rule, despawning, natural spawning, and saving and loading through ady tags. tickNear moves the
 * player to 5 blocks from the dragon before every tick, so rules tied to distance from the player
 * see it close by. Loops capped at 5000 ticks wait for a state change, so a missed change shows up
 * as a failed assertion after the loop rather than as a hang.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** Dragons living in the ticking world. */
public class LifeTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	private static void tickNear(DragonBase dragon, int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			Game.player.d(dragon.o, 64.0D, dragon.q + 5.0D);
			Game.tick(1);
		}
	}

	@Test
	public void walksTakesOffGlidesLandsAndRests()
	{
		// With landRestTick 400, after 300 ticks the dragon is still grounded but has moved more
		// than a block; the loop then waits for takeoff.
		DragonBlue dragon = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, 5.5D);
		dragon.landRestTick = 400;
		tickNear(dragon, 300);
		assertFalse(dragon.isFlying);
		assertTrue(Math.hypot(dragon.o - 0.5D, dragon.q - 5.5D) > 1.0D);
		for (int i = 0; i < 5000 && !dragon.isFlying; i++)
			tickNear(dragon, 1);
		assertTrue(dragon.isFlying);
		float flap = dragon.flapAnim2;
		tickNear(dragon, 10);
		assertTrue(dragon.flapAnim2 > flap && dragon.p > 64.5D);
		double yaw = Math.toRadians(dragon.u);
		// The component of (r, t) along (-sin u, cos u) must exceed 0.9 of its length, so the
		// motion points mostly along u.
		assertTrue(dragon.t * Math.cos(yaw) - dragon.r * Math.sin(yaw) > 0.9D * Math.hypot(dragon.r, dragon.t));
		// After the flight ends, z is true and landRestTick equals maxRestingTick, and the dragon
		// stays grounded for maxRestingTick - 1 further ticks.
		for (int i = 0; i < 5000 && dragon.isFlying; i++)
			tickNear(dragon, 1);
		assertFalse(dragon.isFlying);
		assertTrue(dragon.z);
		assertEquals(dragon.maxRestingTick(), dragon.landRestTick);
		for (int i = 0; i < dragon.maxRestingTick() - 1; i++)
		{
			tickNear(dragon, 1);
			assertFalse(dragon.isFlying);
		}
		// The evolved dragon starts 16 blocks above and 20 away from its target, and after 20
		// ticks it is still flying and horizontally within 10 blocks of it.
		DragonBlueE2 hunter = Game.add(new DragonBlueE2(Game.world), 0.5D, 80.0D, 20.5D);
		yy monster = Game.add(new yy(Game.world), 20.5D, 64.0D, 20.5D);
		hunter.targetEntity = monster;
		hunter.setFlying(true);
		tickNear(hunter, 20);
		assertTrue(hunter.isFlying && Math.hypot(monster.o - hunter.o, monster.q - hunter.q) < 10.0D);
	}

	@Test
	public void waterAndLavaPushUpAndFallsAreCut()
	{
		DragonGreen swimmer = Game.add(new DragonGreen(Game.world), 10.5D, 64.0D, 0.5D), bather = Game.add(new DragonGreen(Game.world), -9.5D, 64.0D, 0.5D);
		for (int y = 64; y < 68; y++)
		{
			// world.d sets a column of four blocks of id 9 at x 10 and of id 11 at x -10, where
			// the two dragons stand.
			Game.world.d(10, y, 0, 9, 0);
			Game.world.d(-10, y, 0, 11, 0);
		}
		Game.tick(1);
		// The expected values are float products widened to double, so 0.07F × 3F and 0.07F × 2.5F
		// match s within 1e-6.
		assertEquals(0.07F * 3F, swimmer.s, 1.0E-6D);
		assertEquals(0.07F * 2.5F, bather.s, 1.0E-6D);
		// From bx 60, e(8.0F) leaves 57 while grounded, and a flying dragon's e(20.0F) leaves bx
		// unchanged.
		swimmer.bx = 60;
		swimmer.e(8.0F);
		assertEquals(57, swimmer.bx);
		swimmer.isFlying = true;
		swimmer.e(20.0F);
		assertEquals(57, swimmer.bx);
	}

	@Test
	public void onlyUntamedDragonsFarFromThePlayerDespawn()
	{
		// Distances along one axis from the player: near at 15, far at 25, tamed at 31, hunter at
		// 35 and lostHunter at 46.
		DragonBlue near = Game.add(new DragonBlue(Game.world), 15.5D, 64.0D, 0.5D), far = Game.add(new DragonBlue(Game.world), 25.5D, 64.0D, 0.5D);
		DragonBlue tamed = Game.add(new DragonBlue(Game.world), -30.5D, 64.0D, 0.5D), hunter = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, 35.5D);
		DragonBlue lostHunter = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, -45.5D);
		tamed.isTamed = true;
		hunter.targetEntity = lostHunter.targetEntity = Game.player;
		// One tick removes far and lostHunter but keeps near, tamed and hunter, so targeting the
		// player keeps a dragon at 35 blocks but not at 46.
		Game.tick(1);
		assertFalse(near.G || tamed.G || hunter.G);
		assertTrue(far.G && lostHunter.G);
	}

	@Test
	public void naturalSpawningFollowsWeightsAndSpawnChecks()
	{
		DragonBlueE2 blue = new DragonBlueE2(Game.world);
		DragonGreenE2 green = new DragonGreenE2(Game.world);
		DragonBlue first = new DragonBlue(Game.world);
		blue.d(0.5D, 64.0D, 0.5D);
		green.d(0.5D, 64.0D, 0.5D);
		first.d(0.5D, 64.0D, 0.5D);
		int blues = 0, greens = 0, firsts = 0;
		// i() is asked 3000 times at y 64: the evolved blue passes 100 to 210 times, the evolved
		// green 60 to 145, and DragonBlue every time, though it fails at y 60.
		for (int i = 0; i < 3000; i++)
		{
			blues += blue.i() ? 1 : 0;
			greens += green.i() ? 1 : 0;
			firsts += first.i() ? 1 : 0;
		}
		assertTrue(blues > 100 && blues < 210 && greens > 60 && greens < 145);
		assertEquals(3000, firsts);
		first.d(0.5D, 60.0D, 0.5D);
		assertFalse(first.i());
		// After spawnCreatures(0, 0, 1000) and a tick, the first-stage blues and greens differ by
		// less than a fifth of their total, and evolved dragons number more than 0 but fewer than
		// a fiftieth of it.
		Game.world.spawnCreatures(0, 0, 1000);
		Game.tick(1);
		int stageOne = Game.count(DragonBlue.class) + Game.count(DragonGreen.class), stageTwo = Game.count(DragonBlueE2.class) + Game.count(DragonGreenE2.class);
		assertTrue(Math.abs(Game.count(DragonBlue.class) - Game.count(DragonGreen.class)) < stageOne / 5);
		assertTrue(stageTwo > 0 && stageTwo < stageOne / 50);
	}

	@Test
	public void savedStateComesBack()
	{
		DragonGreen dragon = Game.add(new DragonGreen(Game.world), 3.5D, 70.0D, -2.5D);
		dragon.isFlying = dragon.isTamed = dragon.landing = true;
		dragon.glideTick = 7;
		dragon.firingTime = 3;
		dragon.landRestTick = 9;
		dragon.currentTactic = DragonBase.AttackTactic.flyRanged;
		dragon.expPoints = 12;
		dragon.bx = 33;
		dragon.dragonName = "Rex";
		dragon.guiOptions.orderState = 2;
		dragon.guiOptions.rangedAttack = true;
		dragon.guiOptions.showName = false;
		ady tag = new ady();
		// d(tag) writes into a new ady and e(tag) reads it into a fresh copy; y and every set flag
		// and number must come back exactly.
		dragon.d(tag);
		DragonGreen copy = new DragonGreen(Game.world);
		copy.e(tag);
		assertEquals(70.0D, copy.p, 0.0D);
		assertTrue(copy.isFlying && copy.isTamed && copy.landing && copy.guiOptions.rangedAttack && !copy.guiOptions.showName);
		assertEquals(DragonBase.AttackTactic.flyRanged, copy.currentTactic);
		assertArrayEquals(new int[] {7, 3, 9, 12, 33, 2}, new int[] {copy.glideTick, copy.firingTime, copy.landRestTick, copy.expPoints, copy.bx, copy.guiOptions.orderState});
		assertEquals("Rex", copy.dragonName);

		LeafEntity leaf = new LeafEntity(Game.world, Game.player);
		leaf.liveTick = 42;
		DeathRing ring = new DeathRing(Game.world, dragon, 1, 1, 1);
		tag = new ady();
		leaf.d(tag);
		LeafEntity leafCopy = new LeafEntity(Game.world);
		leafCopy.e(tag);
		// A leaf thrown by the player comes back with fromPlayer true and attackTamed false.
		assertTrue(leafCopy.liveTick == 42 && leafCopy.fromPlayer && !leafCopy.attackTamed);
		tag = new ady();
		ring.d(tag);
		DeathRing ringCopy = new DeathRing(Game.world);
		ringCopy.e(tag);
		assertArrayEquals(new float[] {ring.u, ring.v, ring.rotationRoll, (float)ring.p}, new float[] {ringCopy.u, ringCopy.v, ringCopy.rotationRoll, (float)ringCopy.p}, 0.0F);
	}
}

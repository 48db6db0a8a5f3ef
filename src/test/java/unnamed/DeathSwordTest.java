/*
 * Checks how dying dragons linger and then vanish, how a dragon whose deathColorTick runs out
 * drops scales, how scale items choose their name and icon by damage value, and how the two sword
 * variants behave while held, used and released. Each test gets a fresh world from Game.start and
 * advances it only through Game.tick, so every assertion depends on the exact tick count passed
 * before it.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** Death and soul absorbing; the scales and the two scale swords. */
public class DeathSwordTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	/**
	 * Counts fq entities whose a.c equals the scale item's bQ and whose a.i() equals the given
	 * damage; unlike Game.count it does not skip entities whose G is set.
	 */
	private static int scales(int damage)
	{
		int found = 0;
		for (nn entity : Game.world.entities)
			if (entity instanceof fq && ((fq)entity).a.c == mod_Dragon.scale.bQ && ((fq)entity).a.i() == damage)
				found++;
		return found;
	}

	@Test
	public void deadDragonsLieThenDisappearAndPlayerKillsCount()
	{
		// The two dragons stand 9 blocks apart; dragon is given a(md.k, 60) while victim is struck
		// once by the player holding a sword stack of damage 0.
		DragonBase dragon = Game.add(new DragonGreen(Game.world), 0.5D, 64.0D, 4.5D), victim = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, -4.5D);
		dragon.a(md.k, 60);
		// r is set to 0.5 so that the later check that o is still 0.5 shows the body does not
		// drift while lying dead.
		dragon.r = 0.5D;
		Game.player.ap.a[0] = new aan(mod_Dragon.sword, 1, 0);
		// bx is set to 1 before the single attack, and the assertion expects that attack to count
		// as a player kill that also grants aKilled.
		victim.bx = 1;
		Game.player.attack(victim);
		assertTrue(victim.killedByPlayer && Game.player.achievements.contains(mod_Dragon.aKilled));
		// Both dragons die on the same tick: the first is still present after 299 ticks with
		// deathTick 299 and gone after 300, while the player's kill is still present at 300 and
		// gone only by 600.
		Game.tick(299);
		assertTrue(!dragon.G && dragon.o == 0.5D && dragon.deathTick == 299);
		Game.tick(1);
		assertTrue(dragon.G && !victim.G);
		Game.tick(300);
		assertTrue(victim.G);
	}

	@Test
	public void aFullSoulDropsScalesOtherwiseItFades()
	{
		DragonBase blue = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, 2.5D), green = Game.add(new DragonGreenE2(Game.world), 6.5D, 64.0D, 0.5D);
		// With bx 0 and deathColorTick 41, one tick finishes both dragons: blue drops 1 to 2
		// scales of damage 0, and the evolved green drops 2 to 3 of damage 1.
		blue.bx = green.bx = 0;
		blue.deathColorTick = green.deathColorTick = 41;
		Game.tick(1);
		assertTrue(blue.G && green.G && scales(0) >= 1 && scales(0) <= 2 && scales(1) >= 2 && scales(1) <= 3);
		DragonBase fading = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, 3.5D);
		fading.bx = 0;
		// Starting from 10, one tick only lowers deathColorTick to 9, and no finish happens yet.
		fading.deathColorTick = 10;
		Game.tick(1);
		assertEquals(9, fading.deathColorTick);
		// The player at (0.5, 64, 0.5) passes the look check on a dragon 3 blocks away within
		// range 3.5; setting player.u to 180 fails it, and so does moving the dragon to 5 blocks,
		// beyond the 3.5 range.
		assertTrue(mod_Dragon.isPlayerLookingAt(fading, Game.player, 3.5D));
		Game.player.u = 180.0F;
		assertFalse(mod_Dragon.isPlayerLookingAt(fading, Game.player, 3.5D));
		Game.player.u = 0.0F;
		fading.d(0.5D, 64.0D, 5.5D);
		assertFalse(mod_Dragon.isPlayerLookingAt(fading, Game.player, 3.5D));
	}

	@Test
	public void scalesFollowTheirDamageValue()
	{
		aan blue = new aan(mod_Dragon.scale, 1, 0), green = new aan(mod_Dragon.scale, 1, 1);
		// Damage 0 names and draws the blue scale and damage 1 the green one, with b(1) taken from
		// scalePic[1].
		assertEquals("item.dragonScale.blue item.dragonScale.green", mod_Dragon.scale.a(blue) + " " + mod_Dragon.scale.a(green));
		assertEquals(mod_Dragon.scalePic[1], mod_Dragon.scale.b(1));
		assertNotEquals(mod_Dragon.scale.b(0), mod_Dragon.scale.b(1));
	}

	@Test
	public void theBlueSwordCatchesPullsAndThrows()
	{
		// Damage 0 gives the blue sword; e(sword) is true only while slot 0, where the stack sits,
		// is the picked slot.
		aan sword = new aan(mod_Dragon.sword, 1, 0);
		Game.player.ap.a[0] = sword;
		bc caught = Game.add(new bc(Game.world), 0.5D, 64.0D, 6.5D);
		assertTrue(mod_Dragon.sword.e(sword));
		Game.player.pickSlot(1);
		assertFalse(mod_Dragon.sword.e(sword));
		Game.player.pickSlot(0);
		// After interacting with caught and 20 ticks of use, player.bx reads 19 and caught has
		// been pulled from z 6.5 to under z 4.
		Game.player.interactWith(caught);
		Game.tick(20);
		assertEquals(19, Game.player.bx);
		assertTrue(caught.q < 4.0D);
		// always(0) makes every nextInt return 0; on release, caught is thrown toward +z at speed
		// 20 × 0.025 = 0.5 for the 20 ticks of use, the player swings, slot 0 is emptied and
		// random.glass is the last sound.
		Game.player.U = Game.always(0);
		Game.player.releaseUse();
		assertEquals(20 * 0.025D, Math.sqrt(caught.r * caught.r + caught.s * caught.s + caught.t * caught.t), 1.0E-6D);
		assertTrue(caught.t > 0.0D && Game.player.swingTicks > 0);
		assertNull(Game.player.ap.a[0]);
		assertEquals("random.glass", Game.world.lastSound);
	}

	@Test
	public void theLeafSwordThrowsLeavesWhileUsed()
	{
		// Damage 1 gives the leaf sword: 30 ticks of holding without use throw nothing and leave
		// bx at 20, but after useHeldItem, 40 ticks produce 4 leaves and bx falls to 18.
		aan sword = new aan(mod_Dragon.sword, 1, 1);
		Game.player.ap.a[0] = sword;
		Game.tick(30);
		assertEquals(0, Game.count(LeafEntity.class));
		assertEquals(20, Game.player.bx);
		Game.player.useHeldItem();
		Game.tick(40);
		assertEquals(4, Game.count(LeafEntity.class));
		assertEquals(18, Game.player.bx);
		// Releasing with always(1) keeps the same stack in slot 0, while releasing with always(0)
		// empties the slot, so whether the sword stays is a chance roll that breaks it only on 0.
		Game.player.U = Game.always(1);
		Game.player.releaseUse();
		assertSame(sword, Game.player.ap.a[0]);
		Game.player.useHeldItem();
		Game.player.U = Game.always(0);
		Game.player.releaseUse();
		assertNull(Game.player.ap.a[0]);
	}
}

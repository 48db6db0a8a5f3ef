/*
 * Covers the player side: taming by empty-hand interaction, riding, dropped food, the DragonGui
 * settings screen and the stay and follow orders. The button helper finds a button by id in
 * screen.s, and click presses one pixel inside its xPosition and yPosition corner, so both expect
 * the screen to be open.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/** Taming, riding, feeding, the settings screen and the orders it gives. */
public class PlayerTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	private static DragonBase dragon(boolean tamed)
	{
		DragonBase dragon = Game.add(new DragonBlue(Game.world), 0.5D, 64.0D, 4.5D);
		dragon.isTamed = tamed;
		return dragon;
	}

	/**
	 * Resets isTamed and interacts 2000 times at the given temper with the dragon's current U,
	 * counting the interactions that tame it.
	 */
	private static int tamings(DragonBase dragon, int temper)
	{
		int tamed = 0;
		dragon.temper = temper;
		for (int i = 0; i < 2000; i++)
		{
			dragon.isTamed = false;
			Game.player.interactWith(dragon);
			tamed += dragon.isTamed ? 1 : 0;
		}
		return tamed;
	}

	@Test
	public void anEmptyHandMountsAndTamesByChance()
	{
		DragonBase dragon = dragon(false);
		// With always(0), the first interaction tames the dragon, sets it as the player's vehicle
		// and grants aTamed.
		dragon.U = Game.always(0);
		Game.player.interactWith(dragon);
		assertTrue(dragon.isTamed && Game.player.vehicle == dragon && Game.player.achievements.contains(mod_Dragon.aTamed));
		// With a seeded Random(5), temper 0 tames 40 to 130 times in 2000, while temper 23 and
		// temper 40 both tame 900 to 1100 times, so a temper above 23 gives no higher chance.
		dragon.U = new java.util.Random(5L);
		int rare = tamings(dragon, 0), likely = tamings(dragon, 23), capped = tamings(dragon, 40);
		assertTrue(rare > 40 && rare < 130 && likely > 900 && likely < 1100 && capped > 900 && capped < 1100);
		DragonBase dying = dragon(false);
		// A dragon with a nonzero deathTick is neither tamed nor ridden, even with always(0).
		dying.deathTick = 1;
		dying.U = Game.always(0);
		Game.player.interactWith(dying);
		assertFalse(dying.isTamed || Game.player.vehicle == dying);
	}

	@Test
	public void ridingCarriesTheRiderAndFollowsItsInput()
	{
		DragonBase wild = dragon(false);
		int throws_ = 0;
		// Over 800 ticks on a wild dragon, the player is put back with player.h each time vehicle
		// becomes null; while aboard, the player's p equals the dragon's p plus l(), and the
		// throws must number 9 to 39.
		for (int i = 0; i < 800; i++)
		{
			if (Game.player.vehicle == null)
			{
				throws_++;
				Game.player.h(wild);
			}
			Game.tick(1);
			assertTrue(Game.player.vehicle == null || Game.player.p == wild.p + wild.l());
		}
		assertTrue(throws_ > 8 && throws_ < 40);
		Game.player.h(wild);
		DragonBase tame = dragon(true);
		Game.player.h(tame);
		// With cf 1, u 90 and ch set for 20 ticks, the tamed dragon rises above 65, moves below x
		// -1, and flyRiddenTime falls below its maximum.
		Game.player.cf = 1.0F;
		Game.player.u = 90.0F;
		Game.player.ch = true;
		Game.tick(20);
		assertTrue(tame.p > 65.0D && tame.o < -1.0D && tame.flyRiddenTime < tame.maxFlyRiddenTime());
		// Starting from r and t both at 1, one y_() call scales the horizontal speed to exactly
		// 0.2.
		tame.r = 1.0D;
		tame.t = 1.0D;
		tame.y_();
		assertEquals(0.2D, Math.hypot(tame.r, tame.t), 1.0E-6D);
		// With ch cleared, the dragon comes down within 400 ticks and flyRiddenTime is back at
		// maxFlyRiddenTime.
		Game.player.ch = false;
		for (int i = 0; i < 400 && !tame.z; i++)
			Game.tick(1);
		assertTrue(tame.z);
		assertEquals(tame.maxFlyRiddenTime(), tame.flyRiddenTime);
	}

	@Test
	public void droppedFoodIsEaten()
	{
		// The food is dropped on each dragon: tame's bx rises from 20 to 24, wild's temper becomes
		// 1 with landRestTick 79 to 118, and the stick beside wild is left alone.
		DragonBase tame = dragon(true), wild = Game.add(new DragonGreen(Game.world), 10.5D, 64.0D, 0.5D), full = Game.add(new DragonBlue(Game.world), -10.5D, 64.0D, 0.5D);
		tame.bx = 20;
		full.isTamed = true;
		// full, with always(0), stands on a different amm item and ends with expPoints 1.
		full.U = Game.always(0);
		Game.add(new fq(Game.world, 0, 0, 0, new aan(new amm(3001), 1, 0)), full.o, 64.0D, full.q);
		amm food = new amm(3000);
		fq meal = Game.player.drop(new aan(food, 1, 0)), snack = Game.player.drop(new aan(food, 1, 0)), stick = Game.player.drop(new aan(yr.D, 1, 0));
		meal.d(tame.o, 64.0D, tame.q);
		snack.d(wild.o, 64.0D, wild.q);
		stick.d(wild.o, 64.0D, wild.q);
		Game.tick(1);
		assertTrue(meal.G && snack.G && !stick.G);
		assertEquals(24, tame.bx);
		assertEquals(1, full.expPoints);
		assertEquals(1, wild.temper);
		assertTrue(wild.landRestTick >= 79 && wild.landRestTick < 119);
	}

	private static abp button(vp screen, int id)
	{
		for (Object button : screen.s)
			if (((abp)button).f == id)
				return (abp)button;
		return null;
	}

	private static void click(vp screen, int id)
	{
		abp button = button(screen, id);
		screen.mouseClicked(button.xPosition + 1, button.yPosition + 1);
	}

	@Test
	public void theSettingsScreenChangesTheDragon()
	{
		DragonBase wild = dragon(false), tame = dragon(true);
		// Holding yr.aQ, interacting with the wild dragon opens no screen, while interacting with
		// the tamed one opens a DragonGui.
		Game.player.ap.a[0] = new aan(yr.aQ, 1, 0);
		Game.player.interactWith(wild);
		assertNull(Game.mc.currentScreen);
		Game.player.interactWith(tame);
		vp screen = Game.mc.currentScreen;
		assertTrue(screen instanceof DragonGui);
		String[] labels = {"Stay", "Wander", "Follow"};
		// Button 1 cycles the order: after click i, orderState is (i + 1) % 3, so state 1 reads
		// Stay, 2 Wander and 0 Follow.
		for (int i = 0; i < 3; i++)
		{
			click(screen, 1);
			assertEquals(labels[i], button(screen, 1).e);
			assertEquals((i + 1) % 3, tame.guiOptions.orderState);
		}
		// Buttons 2 to 5 each toggle once, turning on shouldAttack, canFly and rangedAttack and
		// turning off showName; the expected label text keeps the code's own spelling.
		click(screen, 2);
		click(screen, 3);
		click(screen, 4);
		click(screen, 5);
		assertEquals("Agressive Flying: ON Ranged: ON Name: OFF", button(screen, 2).e + " " + button(screen, 3).e + " " + button(screen, 4).e + " " + button(screen, 5).e);
		assertTrue(tame.guiOptions.shouldAttack && tame.guiOptions.canFly && tame.guiOptions.rangedAttack && !tame.guiOptions.showName);
		// Button 0 starts name editing; two backspaces cut "Blue Dragon" to "Blue Drag", the
		// non-ASCII letter is dropped, and input stops at 24 characters: 9 kept plus "Xylophonist
		// the" at 15.
		click(screen, 0);
		screen.keyTyped('\b', 14);
		screen.keyTyped('\b', 14);
		for (char c : "X\u00e9ylophonist the Great Wyrm".toCharArray())
			screen.keyTyped(c, 0);
		// While editing, the label shows the text between > and <, and the name reaches dragonName
		// only when Enter, key code 28, is typed.
		screen.a();
		assertEquals(">Blue DragXylophonist the<", button(screen, 0).e);
		assertEquals("Blue Dragon", tame.dragonName);
		screen.keyTyped('\r', 28);
		assertEquals("Blue DragXylophonist the", tame.dragonName);
		final List<Integer> widths = new ArrayList<Integer>();
		DragonBlueE2 grown = Game.add(new DragonBlueE2(Game.world), 0, 64, 0);
		// The subclass records the width of every b() call, so drawing the evolved dragon's screen
		// must bind gui.png and blit widths 176, 150 and 150 in that order.
		Game.mc.a(new DragonGui(grown)
		{
			public void b(int x, int y, int u, int v, int w, int h)
			{
				widths.add(w);
				super.b(x, y, u, v, w, h);
			}
		});
		// The message makes the assertion fail if opening the new screen left the old one current.
		assertNull(Game.mc.currentScreen == screen ? "not replaced" : null);
		Game.mc.drawFrame();
		assertEquals(Game.mc.p.b("/dragon/gui.png"), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
		assertEquals("[176, 150, 150]", widths.toString());
		assertEquals(0, GL11.glGetError());
		// Button 6 closes the screen, and Escape, char 27 with key code 1, closes it again after
		// it is reopened.
		click(Game.mc.currentScreen, 6);
		assertNull(Game.mc.currentScreen);
		Game.mc.a(screen);
		screen.keyTyped((char)27, 1);
		assertNull(Game.mc.currentScreen);
	}

	@Test
	public void ordersKeepTheDragonStillOrFollowingAndGrounded()
	{
		DragonBase stay = dragon(true), follow = Game.add(new DragonBlue(Game.world), 15.5D, 64.0D, 0.5D);
		follow.isTamed = true;
		// orderState 1 grounds a flying dragon within one tick, and over 200 ticks it neither
		// moves nor takes off.
		stay.guiOptions.orderState = 1;
		stay.isFlying = true;
		stay.d(0.5D, 64.0D, 4.5D);
		Game.tick(1);
		assertFalse(stay.isFlying);
		double x = stay.o, z = stay.q;
		Game.tick(200);
		assertTrue(stay.o == x && stay.q == z && !stay.isFlying);
		// The tamed dragon 15 blocks away keeps the default order 0, Follow: over 200 ticks it
		// never flies and ends within 12 blocks of the player, and setFlying(true) is refused.
		for (int i = 0; i < 200; i++)
		{
			Game.tick(1);
			assertFalse(follow.isFlying);
		}
		assertTrue(follow.e(Game.player) < 12.0F);
		follow.setFlying(true);
		assertFalse(follow.isFlying);
		// With the player as its target and the ranged tactic set, 5 ticks produce no fire.
		follow.targetEntity = Game.player;
		follow.currentTactic = DragonBase.AttackTactic.ranged;
		follow.firingTime = 10;
		Game.tick(5);
		assertEquals(0, Game.count(DragonFire.class));
	}
}

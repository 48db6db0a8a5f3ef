/*
 * Draws the renderers and models registered for each entity type through the live display, then
 * reads back OpenGL state: the bound texture, the modelview rotation, colour values, label text
 * and model part positions. The draw helper looks up the renderer for the entity's class and calls
 * it at a fixed offset, and it fails on any GL error, so every drawing step doubles as an error
 * check. One test swaps the shared adz.a instance to record vertices and must restore it before
 * later draws.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/** The renderers and models that addRenderer registered, drawn under the real display. */
public class DrawTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	/**
	 * Casts whatever is registered for the class, so it is only called with dragon classes whose
	 * renderer is a RenderDragonBase.
	 */
	private static RenderDragonBase renderer(Class type)
	{
		return (RenderDragonBase)Game.mc.renderers.get(type);
	}

	private static void draw(nn entity)
	{
		// Draws at offset (0, -1, -6) with the entity's own u and a last argument of 1.0, then
		// requires glGetError to be 0, so any GL error raised during the draw fails the test.
		Game.mc.rendererFor(entity.getClass()).a(entity, 0.0D, -1.0D, -6.0D, entity.u, 1.0F);
		assertEquals(0, GL11.glGetError());
	}

	private static void assertBound(String texture)
	{
		// Compares the id from mc.p.b for the texture path with the currently bound 2D texture, so
		// it checks only the last bind made by the draw.
		assertEquals(Game.mc.p.b(texture), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
	}

	@Test
	public void dragonsArePosedByTheirModels() throws Exception
	{
		// The three arrays are parallel: index i pairs a dragon class with its expected model
		// class and texture name, and both first-stage dragons share ModelDragon1 while each
		// evolved dragon has its own model.
		Class[] dragons = {DragonBlue.class, DragonGreen.class, DragonBlueE2.class, DragonGreenE2.class};
		Class[] models = {ModelDragon1.class, ModelDragon1.class, ModelDragon2.class, ModelDragon3.class};
		String[] textures = {"blue", "green", "blueE2", "greenE2"};
		for (int i = 0; i < 4; i++)
		{
			assertTrue(models[i].isInstance(renderer(dragons[i]).dragonModel));
			// Each dragon is built through its (xd) constructor by reflection and added to the
			// world before drawing.
			draw(Game.add((nn)dragons[i].getConstructor(xd.class).newInstance(Game.world), 0.5D, 64.0D, 4.5D));
			assertBound("/dragon/" + textures[i] + ".png");
		}
		DragonBlue blue = new DragonBlue(Game.world);
		DragonBlueE2 big = new DragonBlueE2(Game.world);
		ModelDragon1 small = (ModelDragon1)renderer(DragonBlue.class).dragonModel;
		ModelDragon2 large = (ModelDragon2)renderer(DragonBlueE2.class).dragonModel;
		draw(blue);
		draw(big);
		// Rest positions are read after one draw each; then flapAnim1 and flapAnim2 are set to 0.3
		// and redrawn, and for that same value wing1.h shifts by 0.75 × gk.a(1.5) on the small
		// model but by 0.75 × gk.a(1.8) on the large one.
		float smallRest = small.wing1.h, largeRest = large.wing1.h;
		blue.flapAnim1 = blue.flapAnim2 = big.flapAnim1 = big.flapAnim2 = 0.3F;
		draw(blue);
		draw(big);
		assertEquals(smallRest + 0.75F * gk.a(1.5F), small.wing1.h, 1.0E-5F);
		assertEquals(largeRest + 0.75F * gk.a(1.8F), large.wing1.h, 1.0E-5F);
		DragonGreenE2 green = new DragonGreenE2(Game.world);
		ModelDragon3 boned = (ModelDragon3)renderer(DragonGreenE2.class).dragonModel;
		// The bone model is drawn twice before recording so that a third draw must reproduce the
		// pose exactly; after bNeck1's angleX is raised by 0.5, hide keeps its pointY while
		// head.pointY moves by more than 1 and neck2.f by more than 0.4.
		draw(green);
		draw(green);
		float[] before = {boned.hide.pointY, boned.head.pointY, boned.head.pointZ, boned.neck2.f};
		draw(green);
		assertArrayEquals(before, new float[] {boned.hide.pointY, boned.head.pointY, boned.head.pointZ, boned.neck2.f}, 1.0E-6F);
		boned.bNeck1.relativeAngles.angleX += 0.5F;
		draw(green);
		assertEquals(before[0], boned.hide.pointY, 1.0E-6F);
		assertTrue(Math.abs(before[1] - boned.head.pointY) > 1.0F && Math.abs(before[3] - boned.neck2.f) > 0.4F);
		// ModelDragon4 is posed twice through a() at scale 0.0625, and its two wing tip bones must
		// end up more than 120 units apart.
		ModelDragon4 wyvern = new ModelDragon4();
		wyvern.a(blue, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		wyvern.a(blue, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		Bone tip1 = wyvern.bWingPoint1, tip2 = wyvern.bWingPoint2;
		assertTrue(Math.hypot(Math.hypot(tip1.positionX - tip2.positionX, tip1.positionY - tip2.positionY), tip1.positionZ - tip2.positionZ) > 120.0D);
	}

	/**
	 * Sets deathTick, calls the renderer's rotation method on an identity modelview inside a push
	 * and pop, and returns atan2(m[1], m[0]) in degrees, which is the angle of a rotation about
	 * the z axis in the column-major matrix.
	 */
	private static float roll(DragonBase dragon, int deathTick)
	{
		dragon.deathTick = deathTick;
		FloatBuffer matrix = BufferUtils.createFloatBuffer(16);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		renderer(DragonBlue.class).a(dragon, 0.0F, 180.0F, 0.0F);
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
		GL11.glPopMatrix();
		return (float)Math.toDegrees(Math.atan2(matrix.get(1), matrix.get(0)));
	}

	@Test
	public void deathRollsAndFlashesShowInTheDrawing()
	{
		DragonBlue dragon = new DragonBlue(Game.world);
		// deathTick 2 gives a roll between 10 and 40 degrees, and deathTick 100 gives exactly 80.
		float early = roll(dragon, 2);
		assertTrue(early > 10.0F && early < 40.0F);
		assertEquals(80.0F, roll(dragon, 100), 1.0E-3F);
		RenderDragonBase renderer = renderer(DragonBlue.class);
		dragon.deathColorTick = 20;
		// The unsigned shift by 24 takes the top byte of the returned colour; deathColorTick 20
		// gives 127 there.
		assertEquals(127, renderer.a(dragon, 1.0F, 0.0F) >>> 24);
		dragon.deathTick = 0;
		dragon.expPoints = 100;
		dragon.evolTick = 10;
		// With deathTick 0, expPoints 100 and evolTick 10 the colour is 0x12FFFFFF, white with top
		// byte 0x12, while evolTick 7 gives 0.
		assertEquals(0x12FFFFFF, renderer.a(dragon, 1.0F, 1.0F));
		dragon.evolTick = 7;
		assertEquals(0, renderer.a(dragon, 1.0F, 1.0F));
		draw(dragon);
	}

	@Test
	public void onlyTamedNamedUnriddenDragonsGetALabel()
	{
		DragonBase pet = Game.add(new DragonGreen(Game.world), 0.5D, 64.0D, 4.5D);
		RenderDragonBase renderer = renderer(DragonGreen.class);
		String[] seen = new String[4];
		for (int i = 0; i < 4; i++)
		{
			// The four passes switch off one condition each: i 0 is tamed, showing its name and
			// unridden; i 1 is untamed; i 2 hides the name; i 3 passes pet to player.h. Only pass
			// 0 may produce a label.
			pet.isTamed = i != 1;
			pet.guiOptions.showName = i != 2;
			Game.player.h(i == 3 ? pet : null);
			// lastLabel is cleared before every draw so that a label left over from an earlier
			// pass cannot be read as this pass's result.
			renderer.lastLabel = null;
			draw(pet);
			seen[i] = renderer.lastLabel;
		}
		assertArrayEquals(new String[] {"Green Dragon", null, null, null}, seen);
	}

	@Test
	public void fireRingsAndLeavesAreDrawn()
	{
		DragonFire fire = Game.add(new DragonFire(Game.world), 0.5D, 65.0D, 3.5D);
		assertTrue(Game.mc.renderers.get(DragonFire.class) instanceof RenderDragonRanged);
		draw(fire);
		assertBound("/dragon/fire.png");
		// The ring is drawn once normally, then again with adz.a replaced by a subclass that
		// records the x and y of every a(x, y, z) call.
		DeathRing ring = Game.add(new DeathRing(Game.world, Game.player, 1.0F, 0.5F, 0.5F), 0.5D, 65.0D, 3.5D);
		ring.radius = 2.0F;
		assertTrue(Game.mc.renderers.get(DeathRing.class) instanceof RenderDeathRing);
		draw(ring);
		final List<double[]> points = new ArrayList<double[]>();
		adz tessellator = adz.a;
		adz.a = new adz()
		{
			public void a(double x, double y, double z)
			{
				points.add(new double[] {x, y});
			}
		};
		draw(ring);
		// The saved instance is put back before the next draw so later renderers use it again.
		adz.a = tessellator;
		// Neighbouring recorded points among the first 360 must lie within 0.05 of each other;
		// fewer than 360 recorded points would make get throw.
		for (int i = 1; i < 360; i++)
			assertEquals(0.0D, Math.hypot(points.get(i)[0] - points.get(i - 1)[0], points.get(i)[1] - points.get(i - 1)[1]), 0.05D);
		assertTrue(Game.mc.renderers.get(LeafEntity.class) instanceof RenderLeafEntity);
		draw(Game.add(new LeafEntity(Game.world, Game.player), 0.5D, 65.0D, 3.5D));
		// runTick then draws a whole frame with an evolved dragon present, and the GL error flag
		// must still be clear.
		Game.add(new DragonBlueE2(Game.world), 0.5D, 64.0D, 8.5D);
		Game.mc.runTick();
		assertEquals(0, GL11.glGetError());
	}
}

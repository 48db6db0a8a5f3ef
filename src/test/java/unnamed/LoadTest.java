/*
 * Checks what loading the mod leaves behind: config values in mod_Dragon fields and the rewritten
 * config file, items placed in yr.e, item names and icons, the sword recipes, entity ids, biome
 * spawn weights and achievements. It relies on Game.start having written the config with
 * scaleID=2000 and absorbButton=right before the game first started.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/** Loading the mod through ModLoader. */
public class LoadTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	@Test
	public void configReachesTheFieldsAndIsWrittenBackWithTheDefaults() throws Exception
	{
		assertEquals("right", mod_Dragon.absorbButton);
		// Items sit in yr.e at 256 plus their configured id; the sword, left out of the written
		// config, uses 1341, and the rewritten file gains that value along with its comment.
		assertSame(mod_Dragon.scale, yr.e[256 + 2000]);
		assertSame(mod_Dragon.sword, yr.e[256 + 1341]);
		String written = new String(Files.readAllBytes(new File(System.getProperty("modloader.config"), "mod_Dragon.cfg").toPath()));
		assertTrue(written.contains("scaleID=2000") && written.contains("swordID=1341") && written.contains("# The item id for scale swords."));
	}

	@Test
	public void itemsAreNamedAndHaveTheirOwnIcons()
	{
		String[] names = {"Blue Dragon Scale", "Green Dragon Scale", "Blue Scale Sword", "Green Scale Sword"};
		Set<Integer> icons = new HashSet<Integer>();
		for (int i = 0; i < 4; i++)
		{
			// Index i below 2 is a scale, otherwise a sword, and i % 2 is the damage; the four
			// stacks must have four distinct icons.
			aan stack = new aan(i < 2 ? mod_Dragon.scale : mod_Dragon.sword, 1, i % 2);
			assertEquals(names[i], ModLoader.translations.get(stack.item().a(stack) + ".name"));
			icons.add(stack.item().b(i % 2));
		}
		assertEquals(4, icons.size());
	}

	@Test
	public void swordRecipesMatchTheirScales()
	{
		aan blue = new aan(mod_Dragon.scale, 1, 0), green = new aan(mod_Dragon.scale, 1, 1), stick = new aan(yr.D, 1, 0);
		// The 3 × 3 grid is row-major: scales in the top and middle centre cells and a stick in
		// the bottom centre, with the damage of the scales deciding the sword's damage; mixed
		// colours make no sword.
		aan sword = ModLoader.craft(new aan[] {null, blue, null, null, blue, null, null, stick, null});
		assertSame(mod_Dragon.sword, sword.item());
		assertEquals(0, sword.i());
		assertEquals(1, ModLoader.craft(new aan[] {null, green, null, null, green, null, null, stick, null}).i());
		assertNull(ModLoader.craft(new aan[] {null, blue, null, null, green, null, null, stick, null}));
	}

	@Test
	public void entitiesSpawnsAndAchievementsAreRegistered()
	{
		Class[] classes = {DragonBlue.class, DragonGreen.class, DragonBlueE2.class, DragonGreenE2.class, DragonFire.class, DeathRing.class, LeafEntity.class};
		Set<Integer> ids = new HashSet<Integer>();
		// The seven classes must receive seven distinct ids in aao.ids.
		for (Class type : classes)
			ids.add(aao.ids.get(type));
		assertEquals(7, ids.size());
		assertEquals("Blue Dragon", aao.b(new DragonBlue(Game.world)));
		abn[] all = {abn.c, abn.e, abn.f, abn.g, abn.h, abn.r, abn.t, abn.u, abn.v, abn.w, abn.x};
		for (abn biome : all)
		{
			// The biomes c, g, h and r get no green spawns; every other listed biome gives
			// first-stage blue and green weight 8 and their evolved forms weight 1.
			boolean green = biome != abn.c && biome != abn.g && biome != abn.r && biome != abn.h;
			int[] weights = new int[4];
			for (abn.SpawnEntry entry : biome.spawnList(acf.b))
				for (int i = 0; i < 4; i++)
					if (entry.entityClass == classes[i])
					{
						weights[i] += entry.weight;
						// The weights are summed over every entry in spawnList(acf.b), and each
						// entry's max must be 3 for first-stage dragons and 1 for evolved ones.
						assertEquals(i < 2 ? 3 : 1, entry.max);
					}
			assertArrayEquals(biome.name, new int[] {8, green ? 8 : 0, 1, green ? 1 : 0}, weights);
		}
		assertSame(mod_Dragon.aKilled, mod_Dragon.aTamed.parent);
		assertEquals("Tame A Dragon", mod_Dragon.aTamed.title);
		assertEquals("Kill a dragon", mod_Dragon.aKilled.description);
	}
}

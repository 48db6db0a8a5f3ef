package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.util.Random;

import net.minecraft.client.Minecraft;

/** Starts the stand-in game once for every test, then gives each test a fresh flat world with the player at its centre. */
public class Game
{
	static Minecraft mc;
	static xd world;
	static yw player;

	/** A Random whose every draw gives the same number, for rules decided by chance. */
	static Random always(final int value)
	{
		// Clamping to bound - 1 keeps each draw in range, so always(5).nextInt(3) gives 2.
		// nextFloat is 0 for any value.
		return new Random()
		{
			public int nextInt(int bound)
			{
				return Math.min(value, bound - 1);
			}

			public float nextFloat()
			{
				return 0.0F;
			}
		};
	}

	static void start() throws Exception
	{
		// The game starts once per JVM. The config file has to exist before Minecraft.start so the
		// mod reads scaleID 2000 and the right absorb button.
		if (mc == null)
		{
			File dir = new File(System.getProperty("modloader.config"));
			dir.mkdirs();
			try (PrintWriter out = new PrintWriter(new File(dir, "mod_Dragon.cfg")))
			{
				out.println("scaleID=2000");
				out.println("absorbButton=right");
			}
			mc = Minecraft.start();
		}
		mc.a(null);
		world = mc.world = new xd();
		// A fixed seed keeps the chance-driven tests repeatable.
		world.r.setSeed(1L);
		player = mc.h = add(new yw(world), 0.5D, 64.0D, 0.5D);
	}

	static <T extends nn> T add(T entity, double x, double y, double z)
	{
		entity.c(x, y, z, 0.0F, 0.0F);
		world.entities.add(entity);
		return entity;
	}

	static int count(Class type)
	{
		int found = 0;
		for (nn entity : world.entities)
			found += type.isInstance(entity) && !entity.G ? 1 : 0;
		return found;
	}

	static void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			world.tick();
	}
}

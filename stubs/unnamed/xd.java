// Stand-in for the game's World: a flat world (stone below y 64) that ticks its entities and spawns creatures.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class xd
{
	public Random r = new Random();
	public boolean F;
	public int q = 2;
	public abn biome = abn.f;
	public List<nn> entities = new ArrayList<nn>();
	public String lastSound;
	private final List<nn> added = new ArrayList<nn>();
	private final HashMap<Long, int[]> blocks = new HashMap<Long, int[]>();

	private static long key(int x, int y, int z)
	{
		return ((long)x & 0x3FFFFFF) << 38 | ((long)z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	public int a(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return block != null ? block[0] : y < 64 ? pb.stone.bO : 0;
	}

	public int e(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return block != null ? block[1] : 0;
	}

	public boolean d(int x, int y, int z, int id, int data)
	{
		blocks.put(key(x, y, z), new int[] {id, data});
		return true;
	}

	public boolean a(nn entity)
	{
		added.add(entity);
		return true;
	}

	/** Ticks every entity, keeps riders on their mounts, and drops the dead. */
	public void tick()
	{
		entities.addAll(added);
		added.clear();
		for (nn entity : entities)
		{
			if (entity.G)
				continue;
			entity.N = entity.o;
			entity.O = entity.p;
			entity.P = entity.q;
			entity.J_();
			nn mount = entity.vehicle;
			if (mount != null && (mount.G || mount.i != entity))
			{
				entity.vehicle = null;
				mount.i = mount.i == entity ? null : mount.i;
			}
			else if (mount != null)
			{
				entity.r = entity.s = entity.t = 0.0D;
				entity.d(mount.o, mount.p + mount.l() + entity.H, mount.q);
			}
		}
		entities.removeIf(entity -> entity.G);
		entities.addAll(added);
		added.clear();
	}

	public List<wu> collisionBoxes(wu box)
	{
		List<wu> boxes = new ArrayList<wu>();
		for (int x = (int)Math.floor(box.a); x < Math.ceil(box.d); x++)
			for (int y = (int)Math.floor(box.b) - 1; y < Math.ceil(box.e); y++)
				for (int z = (int)Math.floor(box.c); z < Math.ceil(box.f); z++)
				{
					int id = a(x, y, z);
					wu block = id > 0 && pb.m[id] != null ? pb.m[id].c(this, x, y, z) : null;
					if (block != null && block.intersects(box))
						boxes.add(block);
				}
		return boxes;
	}

	public boolean containsMaterial(wu box, acn material)
	{
		for (int x = (int)Math.floor(box.a); x < Math.ceil(box.d); x++)
			for (int y = (int)Math.floor(box.b); y < Math.ceil(box.e); y++)
				for (int z = (int)Math.floor(box.c); z < Math.ceil(box.f); z++)
				{
					pb block = pb.m[a(x, y, z)];
					if (block != null && block.material == material)
						return true;
				}
		return false;
	}

	/** The first block hit on the segment, stepping through it a tenth of a block at a time. */
	public pl a(bo start, bo end, boolean liquids, boolean ignoreNoBox)
	{
		double length = start.d(end);
		int steps = Math.max(1, (int)Math.ceil(length * 10.0D));
		for (int step = 0; step <= steps; step++)
		{
			bo point = start.add((double)step / steps, end);
			int x = (int)Math.floor(point.a), y = (int)Math.floor(point.b), z = (int)Math.floor(point.c);
			pb block = pb.m[a(x, y, z)];
			if (block == null)
				continue;
			wu box = block.c(this, x, y, z);
			if (box == null && liquids && block.material != null)
				box = new wu(x, y, z, x + 1, y + 1, z + 1);
			pl hit = box == null ? null : box.a(start, end);
			if (hit != null)
				return new pl(x, y, z, hit.f);
		}
		return null;
	}

	public List b(nn except, wu box)
	{
		List<nn> found = new ArrayList<nn>();
		for (nn entity : entities)
			if (entity != except && !entity.G && entity.y.intersects(box))
				found.add(entity);
		return found;
	}

	public void a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
	}

	public void a(nn entity, String sound, float volume, float pitch)
	{
		lastSound = sound;
	}

	/** Spawns groups of creatures from the biome's list, picked by weight, around a point. */
	public int spawnCreatures(double centreX, double centreZ, int groups)
	{
		List<abn.SpawnEntry> list = biome.spawnList(acf.b);
		int total = 0, spawned = 0;
		for (abn.SpawnEntry entry : list)
			total += entry.weight;
		for (int group = 0; group < groups && total > 0; group++)
		{
			int pick = r.nextInt(total);
			abn.SpawnEntry chosen = null;
			for (abn.SpawnEntry entry : list)
				if (chosen == null && (pick -= entry.weight) < 0)
					chosen = entry;
			double angle = r.nextDouble() * Math.PI * 2.0D, distance = 6.0D + r.nextDouble() * 10.0D;
			int size = chosen.min + r.nextInt(chosen.max - chosen.min + 1);
			for (int n = 0; n < size; n++)
			{
				try
				{
					acq creature = (acq)chosen.entityClass.getConstructor(xd.class).newInstance(this);
					creature.c(centreX + Math.cos(angle) * distance + n * 3, 64.0D, centreZ + Math.sin(angle) * distance, r.nextFloat() * 360.0F, 0.0F);
					if (creature.i())
					{
						a(creature);
						spawned++;
					}
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return spawned;
	}
}

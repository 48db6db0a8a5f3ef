// Stand-in for the game's BiomeGenBase: each biome keeps a weighted spawn list per creature type.
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Spawn lists start empty here, unlike the game, whose biomes come with vanilla creatures and
 * monsters already listed.
 */
public class abn
{
	public static final abn c = new abn("Plains"), e = new abn("Extreme Hills"), f = new abn("Forest"),
			g = new abn("Taiga"), h = new abn("Swampland"), r = new abn("Beach"), t = new abn("ForestHills"),
			u = new abn("TaigaHills"), v = new abn("Extreme Hills Edge"), w = new abn("Jungle"), x = new abn("JungleHills");

	public static class SpawnEntry
	{
		public final Class entityClass;
		public final int weight, min, max;

		public SpawnEntry(Class entityClass, int weight, int min, int max)
		{
			this.entityClass = entityClass;
			this.weight = weight;
			this.min = min;
			this.max = max;
		}
	}

	public final String name;
	private final EnumMap<acf, List<SpawnEntry>> spawns = new EnumMap<acf, List<SpawnEntry>>(acf.class);

	public abn(String name)
	{
		this.name = name;
	}

	public List<SpawnEntry> spawnList(acf type)
	{
		if (!spawns.containsKey(type))
			spawns.put(type, new ArrayList<SpawnEntry>());
		return spawns.get(type);
	}
}
